/*
 * Confirm handler for the start date picker: it closes the picker, reads the picked date in
 * milliseconds, has the view model convert it, and stores the result on the currently expanded
 * profile.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

internal class AutomationSettingsDateTimeConfirmPicker(
    private val showStartDatePicker: unnamed.MutableObservableState<Boolean>,
    private val dateTimeAutomationViewModel: unnamed.DateTimeAutomationViewModel,
    private val datePickerState: unnamed.DateSelectionState,
    private val currentlyExpandedProfile: unnamed.ObservableState<unnamed.DateTimeProfile?>
) : () -> Unit {

    override operator fun invoke() {
        showStartDatePicker.value = false;
        
        // Convert the selected date to our format
        val selectedDate = (datePickerState as unnamed.DateSelectionStateImpl).selectedMillis() ?: 0L;
        // With nothing picked, 0L is converted, and with no profile expanded the result is
        // discarded.
        val formattedDate = dateTimeAutomationViewModel.convertSelectedDate(selectedDate);
        
        // Store the converted date on the expanded profile
        currentlyExpandedProfile.value?.postDateShown = formattedDate;
    }
    
}
