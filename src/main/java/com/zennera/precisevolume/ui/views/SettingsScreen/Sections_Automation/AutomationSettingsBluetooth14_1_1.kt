/*
 * Block run through the expandable scope when cancel is clicked. It passes false to
 * isDialogVisible's h and does nothing else.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.BluetoothAutomationViewModel

internal class AutomationSettingsBluetooth14_1_1(
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel
) : () -> Unit {
    override fun invoke() {
        // Hide the dialog
        bluetoothAutomationViewModel.isDialogVisible.h(
            false
        )
    }
}
