/*
 * Callback that writes false into the shared showDeviceSettingsToggleDialogDelegate flag; repeated
 * calls leave it false.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState


internal class DeviceSettingsHideAction(
    private val showDeviceSettingsToggleDialogDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDeviceSettingsToggleDialogDelegate.value = false
    }
}
