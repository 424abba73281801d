/*
 * Triggers a refresh of the automation view model's shared functionality, with no delay
 * beforehand.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AutomationViewModel

private suspend fun refreshSharedFunctionality(
    automationViewModel: AutomationViewModel,
) {
    val sharedApi = automationViewModel.sharedFunctionality
    sharedApi.refresh()
}
