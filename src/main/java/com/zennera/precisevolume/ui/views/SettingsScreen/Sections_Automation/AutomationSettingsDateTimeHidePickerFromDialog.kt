/*
 * Dialog dismiss callback with the same single effect: it sets the start date picker flag to
 * false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

internal class AutomationSettingsDateTimeHidePickerFromDialog(
    private val showStartDatePicker: unnamed.MutableObservableState<Boolean>
) : () -> Unit {

    override operator fun invoke() {
        // Hide the date picker
        showStartDatePicker.value = false
    }
    
}
