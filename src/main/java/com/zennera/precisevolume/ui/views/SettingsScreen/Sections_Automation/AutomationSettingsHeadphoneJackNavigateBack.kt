/*
 * Callback that calls navigateBack on the held NavHostController each time it is invoked; it
 * behaves the same as AutomationSettingsHeadphoneJackBackButton.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.navigation.NavHostController

internal class AutomationSettingsHeadphoneJackNavigateBack(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateBack()
    }
}
