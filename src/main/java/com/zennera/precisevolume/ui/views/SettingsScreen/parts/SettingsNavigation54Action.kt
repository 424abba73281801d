/*
 * Zero-argument callback that goes back by calling navigateUp on the captured navigation
 * controller.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.NavController

internal class SettingsNavigation54Action(
    private val navController: NavController
): Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
