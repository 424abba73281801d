/*
 * Zero-argument callback holding a shared MutableState; each call sets its value to false, and
 * composables reading that state recompose.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState

class AutomationSettingsBluetooth19Lambda1(
    private val showBluetoothDenied: MutableState<Any?>
) :
    unnamed.j.ZeroArgFunction {
    
    override fun invoke() {
        showBluetoothDenied.value = false
    }
}
