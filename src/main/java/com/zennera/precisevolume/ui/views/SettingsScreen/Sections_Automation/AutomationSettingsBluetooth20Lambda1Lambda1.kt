/*
 * Click handler that first asks AppUtils to enable Bluetooth, then passes the runner a callback
 * that clears showBluetoothDenied.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.AppUtils

class AutomationSettingsBluetooth20Lambda1Lambda1(
    private val it: (() -> Unit) -> Unit,
    private val showBluetoothDenied: MutableState<Boolean>
) :
    () -> Unit {
    
    override fun invoke() {
        AppUtils.enableBluetooth()
        // The callback is only handed over and not run here; the runner decides when the flag is
        // cleared.
        it.invoke(
            AutomationSettingsBluetooth20Lambda1Lambda1Lambda1(
                showBluetoothDenied,
            )
        )
    }
}
