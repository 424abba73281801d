/*
 * Singleton click handler that opens the system notification listener settings screen, starting it
 * from the application object.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Intent
import android.provider.Settings
import com.zennera.precisevolume.PreciseVolumeApplication

internal object OpenNotificationSettings : () -> Unit {
    override fun invoke() {
        val intent =
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        // The application object is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        PreciseVolumeApplication.currentApplication.startActivity(
            intent,
        )
    }
}
