/*
 * Adds a new date/time automation profile named from the dialog's text field, as a no-argument
 * callback. It first bumps the refresh counter and passes a DismissDialogAction to onDismiss. It
 * then prepends the profile to the store's list, saves it, and increments listUpdated.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState

import com.zennera.precisevolume.viewmodels.MainViewModel

import java.util.Calendar
import java.util.UUID

import unnamed.DateTimeAutomationListViewModel
import unnamed.DateTimeAutomationProfile

internal class AddDateTimeProfileAction(
    val onDismiss: (() -> Unit) -> Unit,
    val viewModel: MainViewModel,
    val text: MutableState<String>,
    val listUpdated: MutableState<Int>,
    val dateTimeAutomationRefresh: unnamed.j.ObservableValue,
    val dateTimeAutomationViewModel: DateTimeAutomationListViewModel,
    val showDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        AutomationSettingsKt.incrementDateTimeCounter(dateTimeAutomationRefresh, dateTimeAutomationViewModel)
        onDismiss(DismissDialogAction(showDialog))

        val realm = viewModel.sharedFunctionality.dateTimeStore()
        val savedName = text.value
        // New profiles start at midnight today and have no end date
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val newProfile = DateTimeAutomationProfile(
            UUID.randomUUID().toString(),
            savedName,
            calendar.timeInMillis,
            -1L
        )
        // toMutableList makes a new list, so the state gets a different instance rather than an
        // in-place edit. Index 0 puts the newest profile first.
        realm.dateTimeProfiles.value = realm.dateTimeProfiles.value.toMutableList().apply {
            add(0, newProfile)
        }
        // Saving happens before listUpdated is bumped, so anything reacting to the counter runs
        // after the save call has returned.
        viewModel.sharedFunctionality.dateTimeStore().saveDateTimeProfiles()
        listUpdated.value += 1
    }
}
