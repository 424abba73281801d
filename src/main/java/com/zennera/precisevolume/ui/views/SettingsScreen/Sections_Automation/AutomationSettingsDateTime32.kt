/*
 * Save callback for a date-time profile. It stores the currently expanded profile, or a new empty
 * one with a random id and the current time for both timestamps, persists the list, collapses the
 * list UI and bumps a counter. A coroutine then waits one second and cancels the alarms for the
 * profiles now in the flow. A nested coroutine waits another second and schedules them again, so
 * the final alarms follow the saved list.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import com.zennera.precisevolume.viewmodels.MainViewModel
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zennera.precisevolume.AppUtils
import unnamed.AlarmScheduler
import unnamed.ComponentSupport
import unnamed.CoroutineDispatchers
import unnamed.DateTimeProfile
import unnamed.ExpandableItemState

internal class AutomationSettingsDateTime32(
    private val context: Context,
    private val viewModel: MainViewModel,
    private val expandableListInternalData: ExpandableItemState,
    private val listUpdated: MutableState<Any?>,
    private val currentlyExpandedProfile: State<*>
    ) : Function0<Unit> {
    override fun invoke() {

        // This cancel and schedule run before the profile is updated, so they act on the list as
        // it was. The delayed pass below repeats them after the save.
        AlarmScheduler.cancelAlarms(context, viewModel.sharedFunctionality.automationProfilesManager.dateTimeProfileStore.dateTimeProfilesFlow.value)
        AlarmScheduler.scheduleAlarms(context, viewModel.sharedFunctionality)

        viewModel.sharedFunctionality.automationProfilesManager.updateDateTimeAutomationProfile(
            currentlyExpandedProfile.value as DateTimeProfile?
                ?: DateTimeProfile(
                    UUID.randomUUID().toString(),
                    "", System.currentTimeMillis(),
                    System.currentTimeMillis()
                )
        )
        viewModel.sharedFunctionality.automationProfilesManager.saveDateTimeAutomationProfiles()
        expandableListInternalData.setExpanded(false)
        expandableListInternalData.setSearchText("")


        // The cast requires listUpdated to hold an Int, or it throws. A value of 3 becomes 4, and
        // that new value makes readers of this state recompose.
        listUpdated.value = (listUpdated.value as Int) + 1

        // Redo the alarm refresh after a short delay, then schedule once more after another delay
        CoroutineDispatchers.launch(ComponentSupport.baseContext() + AppUtils.asyncDispatcher) {
            delay(1000L)
            AlarmScheduler.cancelAlarms(
                context,
                viewModel.sharedFunctionality.automationProfilesManager.dateTimeProfileStore.dateTimeProfilesFlow.value
            )

            CoroutineDispatchers.launch(ComponentSupport.baseContext() + AppUtils.asyncDispatcher) {
                delay(1000L)
                val sharedFunctionality = viewModel.sharedFunctionality
                if (sharedFunctionality != null) {
                    AlarmScheduler.scheduleAlarms(
                        context,
                        sharedFunctionality
                    )
                }
            }
        }
    }
}
