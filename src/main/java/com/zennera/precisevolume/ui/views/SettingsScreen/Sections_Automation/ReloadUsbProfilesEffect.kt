/*
 * Replaces the in-memory USB profile state with what loadUsbAutomationProfiles returns,
 * overwriting any changes held only in that state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.MainViewModel

fun reloadUsbProfiles(viewModel: MainViewModel) {
    viewModel.sharedFunctionality.automationProfilesManager.usbProfiles.value =
        viewModel.sharedFunctionality.automationProfilesManager.loadUsbAutomationProfiles()
}
