/*
 * Callable that hides the Bluetooth automation dialog by setting its visibility flag to false when
 * invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.BluetoothAutomationViewModel

class AutomationSettingsBluetoothDismissAction(private val bluetoothAutomationViewModel: BluetoothAutomationViewModel) : () -> Unit{
    override fun invoke() {
        bluetoothAutomationViewModel.dialogVisibility.value = false
    }
}
