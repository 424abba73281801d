/*
 * Re-arms automation alarms whenever this receiver fires, first at once from the current profile
 * list and then by a full reschedule one second later. Nothing runs while the application's DI
 * container is null.
 */
package com.zennera.precisevolume.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zennera.precisevolume.AppCoroutineContexts
import com.zennera.precisevolume.PreciseVolumeApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AlarmScheduler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob

class TimeChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val diContainer = PreciseVolumeApplication.diContainer
        if (diContainer != null) {
            AlarmScheduler.scheduleAlarms(context, diContainer.automationProfilesManager.profiles.value)
            
            // GlobalScope lets the delayed pass keep running after onReceive returns.
            GlobalScope.launch(SupervisorJob() + AppCoroutineContexts.delayedWorkContext) {
                delay(1000L)
                AlarmScheduler.reschedule(context, diContainer)
            }
        }
    }
}
