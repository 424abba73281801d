/*
 * No-argument callback that moves the navigation controller up one level, then reads
 * PreciseVolumeApplication.currentApplication; navigation is requested before that read.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.PreciseVolumeApplication
import androidx.navigation.NavHostController

class AutomationSettingsBluetooth2(
    private val profiles: MutableState<*>,
    private val navController: NavHostController
) : () -> Unit {
    
    override fun invoke() {
        navController.navigateUp()
        val application = PreciseVolumeApplication.currentApplication
    }
}
