/*
 * Dismiss callback that only sets the start date picker flag to false, which closes the picker.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

internal class AutomationSettingsDateTimeHidePicker(
    private val showStartDatePicker: unnamed.MutableObservableState<Boolean>
) : () -> Unit {

    override operator fun invoke() {
        // Hide the date picker
        showStartDatePicker.value = false
    }
    
}
