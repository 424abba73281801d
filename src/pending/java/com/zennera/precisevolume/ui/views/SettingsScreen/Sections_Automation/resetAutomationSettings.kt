/*
 * Resets automation by triggering a reboot-automation refresh through SharedFunctionality, with no
 * data passed from the view model.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.AutomationViewModel

suspend fun resetAutomationSettings(viewModel: AutomationViewModel) {
    viewModel.sharedFunctionality.javaClass
    SharedFunctionality.refreshRebootAutomation()
}
