/*
 * Reloads the stored Bluetooth automation profiles into the shared profiles state, then refreshes
 * the previously connected Bluetooth devices.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.MainViewModel

fun loadBluetoothProfiles(viewModel : MainViewModel){
    viewModel.sharedFunctionality.automationProfilesManager.loadBluetoothAutomationProfiles()
    // Only this second load result is stored in the state.
    viewModel.sharedFunctionality.automationProfilesManager.bluetoothProfiles.value = viewModel.sharedFunctionality.automationProfilesManager.loadBluetoothAutomationProfiles()
    viewModel.sharedFunctionality.loadPreviouslyConnectedBluetoothDevices();
}
