/*
 * Waits one second, then reloads scheduled alarms through the view model's sharedFunctionality.
 * ExpandDateTimeItemAction launches it once a profile row has opened.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AlarmScheduler
import unnamed.AnimationScope2
import unnamed.CoroutineBuilders

internal class ReloadAlarmSchedulerAfterDelay(
    private val context: Context,
    private val viewModel: MainViewModel
) : suspend (AnimationScope2) -> Unit {
    override suspend fun invoke(scope: AnimationScope2) {
        CoroutineBuilders.delay(
            timeMillis = 1000L
        )
        // If sharedFunctionality is null when the delay ends, nothing is reloaded and no error is
        // raised.
        viewModel.sharedFunctionality?.let {
            AlarmScheduler.reloadAlarms(
                context = context,
                sharedFunctionality = it
            )
        }
    }
}
