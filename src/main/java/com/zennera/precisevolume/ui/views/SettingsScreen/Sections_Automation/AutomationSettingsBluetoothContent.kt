/*
 * Composable that lays out the Bluetooth device picker as a lazy column, passing the device list
 * state, the dismiss callback and both view models to the list builder.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import android.bluetooth.BluetoothDevice
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationViewModel

@Composable
fun AutomationSettingsBluetoothContent(onDismiss: (() -> Unit) -> Unit, bluetoothDevices: State<List<BluetoothDevice>>, viewModel: MainViewModel, bluetoothAutomationViewModel: BluetoothAutomationViewModel) {
    LazyColumn {
        // This runs in the LazyColumn's LazyListScope, so each device becomes a lazily composed
        // row.
        AutomationSettingsBluetoothDeviceList(bluetoothDevices, onDismiss, viewModel, bluetoothAutomationViewModel)
    }
}
