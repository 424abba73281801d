/*
 * Opens the system notification settings for this app's "background_notif" channel and then
 * finishes, so the activity shows nothing of its own.
 */
package com.zennera.precisevolume.activities.kotlin

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalContext

class HideNotificationActivity : ComponentActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val context = LocalContext.current
            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                putExtra(Settings.EXTRA_CHANNEL_ID, "background_notif")
                // Starts the settings page as its own task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            // Called during composition right after the launch, so this activity closes as soon as
            // the settings page opens.
            finish()
        }
    }
}
