/*
 * Callable that sets the Bluetooth automation dialog's visibility flag to false, the same effect
 * as the other dismiss action.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.BluetoothAutomationViewModel

class AutomationSettingsBluetoothDismissAction2(private val bluetoothAutomationViewModel: BluetoothAutomationViewModel) : () -> Unit {
    override fun invoke() {
        bluetoothAutomationViewModel.dialogVisibility.value = false
    }
}
