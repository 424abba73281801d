/*
 * Draws the start date picker dialog's two buttons in a vertically centred row, with a 16 dp gap
 * between them. Cancel hides the picker through showStartDatePicker. Confirm receives that same
 * flag along with the picker state, the view model and the expanded profile.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import unnamed.DateTimeAutomationViewModel
import unnamed.j.ObservableState

// Button row of the start date picker dialog.
internal class AutomationSettingsDateTimeLambda7(
    private val showStartDatePicker: MutableState<Boolean>,
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    private val datePickerState: DatePickerState,
    private val currentlyExpandedProfile: ObservableState,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.graphicsLayer(AutomationSettingsDateTimeButtonRowLayer),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The dismiss action is remembered with showStartDatePicker as its key, so the same
            // instance is reused across recompositions until a different state object is passed
            // in.
            TextButton(
                onClick = remember(showStartDatePicker) {
                    AutomationSettingsDateTimeStartPickerDismiss(showStartDatePicker)
                },
                content = AutomationSettingsDateTimeLambdas.startDateDismissButtonContent,
            )
            Spacer(Modifier.width(16.dp))
            // The confirm action is built anew on every recomposition from all four captured
            // values; what it does with them is defined in
            // AutomationSettingsDateTimeStartDateConfirm.
            TextButton(
                onClick = AutomationSettingsDateTimeStartDateConfirm(
                    showStartDatePicker,
                    dateTimeAutomationViewModel,
                    datePickerState,
                    currentlyExpandedProfile,
                ),
                content = AutomationSettingsDateTimeLambdas.startDateConfirmButtonContent,
            )
        }
    }
}
