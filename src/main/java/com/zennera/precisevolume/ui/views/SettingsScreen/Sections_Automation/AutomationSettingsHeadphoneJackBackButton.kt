/*
 * Adapts a NavHostController into a no-argument callback whose invoke calls navigateBack; the top
 * bar passes it to its IconButton as the click handler.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.navigation.NavHostController

internal class AutomationSettingsHeadphoneJackBackButton(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateBack()
    }
}
