@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST")
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.DateTimeAutomationViewModel
import unnamed.DateTimeProfile
import unnamed.j.ObservableState

// The names the first commit's start date picker pieces (AutomationSettingsDateTimeLambda7, the
// Lambda8 of AutomationSettingsDateTimeStartDatePicker.kt, AutomationSettingsDateTimeConfirmPicker) call,
// joined to the first commit's classes that hold them.

/** The button row's layer: the date/time page's graphics layer block (a 20 dp shift up and to the start). */
internal val AutomationSettingsDateTimeButtonRowLayer = AutomationSettingsDateTimeGraphicsLayer

/** Cancel hides the start date picker and stores nothing. */
internal typealias AutomationSettingsDateTimeStartPickerDismiss = AutomationSettingsDateTimeHidePicker

/** OK hides the picker and stores the picked day on the open rule. */
internal fun AutomationSettingsDateTimeStartDateConfirm(
    showStartDatePicker: MutableState<Boolean>, dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    datePickerState: DatePickerState, currentlyExpandedProfile: ObservableState,
) = AutomationSettingsDateTimeConfirmPicker(showStartDatePicker, dateTimeAutomationViewModel, datePickerState,
    currentlyExpandedProfile as State<DateTimeProfile?>)

/** The picked day (UTC midnight), or null. */
internal fun DatePickerState.selectedMillis(): Long? = selectedDateMillis
