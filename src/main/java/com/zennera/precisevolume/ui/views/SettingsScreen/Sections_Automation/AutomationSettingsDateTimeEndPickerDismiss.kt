/*
 * Dismiss action for the end date picker: invoking it sets showEndDatePicker to false, which hides
 * that picker.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState

internal class AutomationSettingsDateTimeEndPickerDismiss(
    private val showEndDatePicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showEndDatePicker.value = false
    }
}
