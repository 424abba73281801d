/*
 * Callback that writes true to the shared showTimePicker state, whatever its current value is.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState

internal class ShowTimePickerAction(
    private val showTimePicker: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showTimePicker.value = true
    }
}
