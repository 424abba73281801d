/*
 * Lifecycle callback that re-reads the DUMP permission and whether NotificationListenerService is
 * running each time the owner resumes. It writes the results into the MutableState objects it
 * shares with BetterAudioContent, so each write recomposes the status subtitles. All other
 * lifecycle events are ignored.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zennera.precisevolume.services.kotlin.NotificationListenerService

internal class BetterAudioLifecycleHandler(
    private val hasDumpPermission: MutableState<Boolean>,
    private val context: Context,
    private val hasNotificationPermission: MutableState<Boolean>,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                hasDumpPermission.value = (context.checkSelfPermission(Manifest.permission.DUMP) == PackageManager.PERMISSION_GRANTED)
                // Notification access counts as granted while the listener service is running
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                hasNotificationPermission.value =
                    activityManager!!.getRunningServices(Int.MAX_VALUE).any {
                        NotificationListenerService::class.java.name == it.service.className
                    }
            }
            else -> {}
        }
    }
}
