/*
 * Handler that passes true to isDialogVisible's h. It ignores the callback argument p1 that it
 * receives.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.BluetoothAutomationViewModel

internal class AutomationSettingsBluetooth17(
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel
) : (() -> Unit) -> Unit {
    override fun invoke(p1: () -> Unit) {
        bluetoothAutomationViewModel.isDialogVisible.h(
            true
        )
    }
}
