/*
 * Cancel click handler that passes a new AutomationSettingsBluetooth14_1_1 to expandableScope.
 * That callback decides whether and when the block runs, so this handler changes no state
 * directly.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.BluetoothAutomationViewModel

internal class AutomationSettingsBluetooth14_1(
    private val expandableScope: ((() -> Unit) -> Unit),
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel
) : () -> Unit {
    override fun invoke() {
        expandableScope(AutomationSettingsBluetooth14_1_1(bluetoothAutomationViewModel))
    }
}
