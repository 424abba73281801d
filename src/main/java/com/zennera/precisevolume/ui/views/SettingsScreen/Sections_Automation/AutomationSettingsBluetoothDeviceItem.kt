/*
 * Composable for one clickable row in the device picker, showing the device at the given index of
 * the shared device list. Clicking the row runs a device-click action built for that device, which
 * adds a profile for it and dismisses the picker.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationViewModel
import unnamed.appFontFamily

@Composable
fun AutomationSettingsBluetoothDeviceItem(bluetoothDevices: State<List<BluetoothDevice>>, onDismiss: (() -> Unit) -> Unit, viewModel: MainViewModel, bluetoothAutomationViewModel: BluetoothAutomationViewModel, index: Int){
    // The index must be below the current list size or get throws. The list builder keeps to this
    // by counting rows from the same state.
    val item = bluetoothDevices.value.get(index)
    val shape = MaterialTheme.shapes.medium
    Row(modifier = Modifier
        .fillMaxWidth()
        .clip(shape)
        .clickable(onClick = AutomationSettingsBluetoothDeviceClick(onDismiss, viewModel, item, bluetoothAutomationViewModel) )
    ) {
        // Shows the device name, or the device address when the name is null.
        Text(text = bluetoothDevices.value.get(index).name ?: bluetoothDevices.value.get(index).address, modifier = Modifier.padding(12.dp), fontSize = 20.sp, fontFamily = appFontFamily)
    }
}
