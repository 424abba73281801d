/*
 * A back action for the USB automation screen: invoking it navigates up one destination on the
 * stored NavHostController.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.PreciseVolumeApplication
import unnamed.MutableObservableState
import androidx.navigation.NavHostController

internal class AutomationSettingsUSBLambda2(
    private val profiles: MutableObservableState<Any?>,
    private val navController: NavHostController,
) : Function0<Any?> {
    override operator fun invoke(): Unit = run {
        // navigateUp returns false when there is nowhere to go up to, and that result is dropped.
        navController.navigateUp()
        val application = PreciseVolumeApplication.currentApplication
    }
}
