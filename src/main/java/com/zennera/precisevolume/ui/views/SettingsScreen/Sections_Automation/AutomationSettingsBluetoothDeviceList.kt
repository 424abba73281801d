/*
 * LazyListScope extension that emits one device row for each entry in the Bluetooth device list,
 * passing each row its index instead of the device itself.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationViewModel

fun LazyListScope.AutomationSettingsBluetoothDeviceList(bluetoothDevices: State<List<BluetoothDevice>>, onDismiss: (() -> Unit) -> Unit, viewModel: MainViewModel, bluetoothAutomationViewModel: BluetoothAutomationViewModel){
    // The count is read from the state now, and each row reads its device by index from the same
    // state.
    items(bluetoothDevices.value.size) { index ->
        AutomationSettingsBluetoothDeviceItem(bluetoothDevices, onDismiss, viewModel, bluetoothAutomationViewModel, index)
    }
}
