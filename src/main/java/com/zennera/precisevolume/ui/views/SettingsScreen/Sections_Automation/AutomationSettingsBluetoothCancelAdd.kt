/*
 * A callable action that, when invoked, switches off adding mode on the Bluetooth automation view
 * model.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.BluetoothAutomationViewModel

class AutomationSettingsBluetoothCancelAdd(private val bluetoothAutomationViewModel: BluetoothAutomationViewModel): () -> Unit{
    override fun invoke() {
        bluetoothAutomationViewModel.setAddingEnabled(false)
    }
}
