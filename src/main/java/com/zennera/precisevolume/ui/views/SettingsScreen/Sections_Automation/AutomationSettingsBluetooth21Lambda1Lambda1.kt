/*
 * Like AutomationSettingsBluetooth20Lambda1Lambda1 without the enableBluetooth call: it passes the
 * runner a callback that, when run, sets showBluetoothDenied to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState

class AutomationSettingsBluetooth21Lambda1Lambda1(
    private val it: (() -> Unit) -> Unit,
    private val showBluetoothDenied: MutableState<Boolean>
) :
    () -> Unit {
    
    override fun invoke() {
        it.invoke(
            AutomationSettingsBluetooth21Lambda1Lambda1Lambda1(
                showBluetoothDenied,
            )
        )
    }
}
