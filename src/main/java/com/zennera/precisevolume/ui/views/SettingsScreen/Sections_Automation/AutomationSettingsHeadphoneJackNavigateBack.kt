package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.NavigationController

/**
 * Click handler that asks navController to navigate back once on each call.
 */
internal class AutomationSettingsHeadphoneJackNavigateBack(
    private val navController: NavigationController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateBack()
    }
}
