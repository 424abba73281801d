package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.fb1

/**
 * Back action as a plain () -> Unit. Each call runs navController.n() once.
 */
class AutomationSettingsUSB4Back(
    private val navController: fb1
) : Function0<Unit> {
    override fun invoke() {
        navController.n()
    }
}
