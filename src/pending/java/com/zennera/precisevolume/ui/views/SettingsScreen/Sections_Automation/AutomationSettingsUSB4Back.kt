/*
 * Zero-argument callback that calls the captured navigation controller each time it is invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.navigation.NavHostController

class AutomationSettingsUSB4Back(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.n()
    }
}
