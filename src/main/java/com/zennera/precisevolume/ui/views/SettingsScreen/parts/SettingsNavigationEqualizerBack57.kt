/*
 * When invoked, moves back one level by calling navigateUp on the captured controller, ignores the
 * returned success flag and returns Unit.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavHostController

internal class SettingsNavigationEqualizerBack57(
    private val navController: NavHostController
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        navController.navigateUp()
        return Unit
    }
}
