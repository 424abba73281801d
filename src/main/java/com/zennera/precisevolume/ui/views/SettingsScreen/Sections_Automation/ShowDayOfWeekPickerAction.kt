/*
 * Callback that sets the shared showDayOfWeekPicker state to true, so composables reading it
 * recompose.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState

internal class ShowDayOfWeekPickerAction(
    private val showDayOfWeekPicker: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showDayOfWeekPicker.value = true
    }
}
