/*
 * Fills the start date picker dialog with a Material 3 DatePicker and a shared title. The picker
 * keeps the user's selection in datePickerState, so any code holding that same state object can
 * read the chosen date.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable

// Content of the start date picker dialog.
internal class AutomationSettingsDateTimeLambda8(
    private val datePickerState: DatePickerState,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        DatePicker(
            state = datePickerState,
            title = AutomationSettingsDateTimeLambdas.datePickerTitle,
        )
    }
}
