/*
 * After the app package is replaced, restarts the notification, apps-automation and audio-effects
 * services, then re-arms automation alarms. The services start before the alarms. A failed
 * audio-effects start is swallowed, so alarm scheduling still runs. Alarms are scheduled at once
 * from the current profiles and again by a delayed reschedule, and only when the DI container
 * exists.
 */
package com.zennera.precisevolume.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import com.zennera.precisevolume.AppCoroutineContexts
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AlarmScheduler
import unnamed.AppContextHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob

class UpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast action is ignored.
        if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            PreferenceManager.getDefaultSharedPreferences(context)
            
            val currentContext = AppContextHolder.get().applicationContext
            
            // With no application context, nothing is restarted or scheduled.
            if (currentContext != null) {
                AppContextHolder.get().startNotificationService()
                AppContextHolder.get().startAppsAutomationService()
                try {
                    // startForegroundService can throw; catching here lets the alarm scheduling
                    // below still run.
                    currentContext.startForegroundService(
                        Intent(currentContext, AudioEffectsManagementService::class.java)
                    )
                } catch (e: Exception) {
                    // ignore
                }
                
                val diContainer = PreciseVolumeApplication.diContainer
                if (diContainer != null) {
                    AlarmScheduler.scheduleAlarms(
                        currentContext,
                        diContainer.automationProfilesManager.profiles.value
                    )
                    
                    GlobalScope.launch(
                        SupervisorJob() + AppCoroutineContexts.delayedWorkContext
                    ) {
                        // The full reschedule runs one second after the immediate schedule, using
                        // the receiver's own context rather than the application context.
                        delay(1000)
                        context?.let { ctx ->
                            AlarmScheduler.reschedule(ctx, diContainer)
                        }
                    }
                }
                
                GlobalScope.launch(
                    SupervisorJob() + AppCoroutineContexts.delayedWorkContext
                ) {
                    delay(1000)
                }
            }
        }
    }
}
