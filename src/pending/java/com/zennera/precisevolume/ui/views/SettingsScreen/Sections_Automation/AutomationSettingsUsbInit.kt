/*
 * Asks the view model's shared functionality to refresh, with no other inputs.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AutomationViewModel

fun on_usbAutomation_initializationAndLoading_initViewModel(
    viewModel: AutomationViewModel,
) {
    viewModel.sharedFunctionality.refresh()
}
