/*
 * Click action for one device in the picker. It dismisses the picker, puts a new Bluetooth
 * automation profile for that device first in the shared list, writes the list back, refreshes the
 * previously connected devices and saves the profiles.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.bluetooth.BluetoothDevice
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationProfilesData
import unnamed.BluetoothAutomationViewModel
import java.util.UUID

class AutomationSettingsBluetoothDeviceClick(private val onDismiss: (() -> Unit) -> Unit, private val viewModel: MainViewModel, private val item: BluetoothDevice?, private val bluetoothAutomationViewModel: BluetoothAutomationViewModel) : () -> Unit{
    override fun invoke() {
        // The cancel-add action is handed to onDismiss rather than run here, so onDismiss decides
        // whether adding mode is switched off.
        onDismiss(AutomationSettingsBluetoothCancelAdd(bluetoothAutomationViewModel))
        val bluetoothProfiles = viewModel.sharedFunctionality.automationProfilesManager.bluetoothProfiles
        val profiles = bluetoothProfiles.value.toMutableList()
        // Index 0 puts the new profile first. A null device gives an empty address and name, and
        // each profile gets a fresh random UUID.
        profiles.add(
            0,
            BluetoothAutomationProfilesData(
                uuid = UUID.randomUUID().toString(),
                bluetoothAddress = item?.address ?: "",
                bluetoothName = item?.name ?: ""
            )
        )
        // The copy is written back whole, and the original list is never changed in place.
        bluetoothProfiles.value = profiles
        viewModel.sharedFunctionality.loadPreviouslyConnectedBluetoothDevices();
        viewModel.sharedFunctionality.automationProfilesManager.saveBluetoothProfiles()
    }
}
