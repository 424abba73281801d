/*
 * Suspending deletion of the expanded Bluetooth profile. After a short delay it removes every
 * profile whose UUID matches, saves the list, refreshes the previously connected devices and
 * clears the deleting flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.delay
import unnamed.BluetoothAutomationProfilesData

suspend fun deleteBluetoothProfile(viewModel: MainViewModel, currentlyExpandedProfile: State<BluetoothAutomationProfilesData?>, isCurrentlyDeleting: MutableState<Boolean>){
    delay(250)
    val bluetoothProfiles = viewModel.sharedFunctionality.automationProfilesManager.bluetoothProfiles
    // When no profile is expanded, a placeholder profile becomes the match target.
    val profileToDelete = currentlyExpandedProfile.value ?: BluetoothAutomationProfilesData(
        uuid = "",
        bluetoothAddress = "",
        bluetoothName =  ""
    )
    // The size is taken once; getOrNull guards against indexes shifted by a removal
    val size = bluetoothProfiles.value.size
    // Walking from the end means a removal only shifts entries already checked. For example, with
    // 3 profiles the indexes checked are 2, 1 and 0.
    for (index in size - 1 downTo 0) {
        val profile = bluetoothProfiles.value.getOrNull(index)
        if (profile != null && profile.uuid == profileToDelete.uuid) {
            val profiles = bluetoothProfiles.value.toMutableList()
            profiles.removeAt(index)
            bluetoothProfiles.value = profiles
        }
    }
    viewModel.sharedFunctionality.automationProfilesManager.saveBluetoothProfiles()
    viewModel.sharedFunctionality.loadPreviouslyConnectedBluetoothDevices();
    // The flag is cleared only after saving and refreshing, so it stays set through the whole
    // operation, including the 250 ms delay.
    isCurrentlyDeleting.value = false
}
