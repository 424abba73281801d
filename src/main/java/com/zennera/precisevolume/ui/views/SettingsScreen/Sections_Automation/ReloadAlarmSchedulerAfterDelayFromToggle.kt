/*
 * Waits one second after a profile's switch changes, then reloads scheduled alarms.
 * DateTimeToggleAction launches it only after the profile has been updated and saved.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AlarmScheduler
import unnamed.AnimationScope2
import unnamed.CoroutineBuilders

internal class ReloadAlarmSchedulerAfterDelayFromToggle(
    private val context: Context,
    private val viewModel: MainViewModel
) : suspend (AnimationScope2) -> Unit {
    override suspend fun invoke(scope: AnimationScope2) {
        CoroutineBuilders.delay(
            timeMillis = 1000L
        )
        // A null sharedFunctionality skips the reload without error, unlike the !! calls in
        // DateTimeToggleAction, which throw.
        viewModel.sharedFunctionality?.let {
            AlarmScheduler.reloadAlarms(
                context = context,
                sharedFunctionality = it
            )
        }
    }
}
