package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.NavController
import kotlin.jvm.functions.Function0 as ZeroArgFunction

internal class SettingsNavigation54Action(
    private val navController: NavController
): Lambda<Unit>(0), ZeroArgFunction<Unit> {
    /**
     * Each invocation calls navigateBack on the controller captured at construction.
     */
    override fun invoke() {
        navController.navigateUp()
    }
}
