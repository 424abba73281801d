/*
 * On a date-change broadcast, rebuilds the time alarms from the current automation profiles. One
 * second later, on a background coroutine, it reschedules all alarms through AlarmScheduler. Both
 * steps use the shared dependency container. Any other broadcast action falls through the when
 * block and does nothing.
 */
package com.zennera.precisevolume.receivers

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AlarmScheduler
import kotlinx.coroutines.SupervisorJob

class DateChangeReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when {
                intent.action == Intent.ACTION_DATE_CHANGED -> {
                    val sharedPreferences: SharedPreferences =
                        context.getSharedPreferences(
                            "${context.packageName}_preferences",
                            Context.MODE_PRIVATE
                        )
                    val alarmManager =
                        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // If diContainer is null, this broadcast schedules nothing at all, neither the
                    // time alarms nor the delayed reschedule.
                    PreciseVolumeApplication.diContainer?.let { sharedFunctionality ->
                        AlarmScheduler.setUpTimeAlarms(
                            context,
                            sharedFunctionality.automationProfilesManager.profilesState.value
                        )
                        // GlobalScope.launch returns at once, so onReceive finishes before this
                        // coroutine runs; the fresh SupervisorJob keeps it from being tied to any
                        // parent job.
                        GlobalScope.launch(
                            SupervisorJob() + AppUtils.asyncDispatcher
                        ) {
                            // The reschedule therefore always runs after setUpTimeAlarms has
                            // already been called synchronously above.
                            kotlinx.coroutines.delay(1000)
                            AlarmScheduler.rescheduleAll(
                                context, sharedFunctionality
                            )
                        }
                    }
                }
            }
        }
}
