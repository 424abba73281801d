/*
 * Sets the device interruption filter for a preset after a 5 ms suspending delay. If the app lacks
 * notification policy access, it opens the access settings screen and changes nothing.
 */
package com.zennera.precisevolume.precision

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import kotlinx.coroutines.delay

internal suspend fun activatePresetNotificationPolicy(context: Context, filterIndex: Int) {
    delay(5L)
    val nm =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val manager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Without policy access, the user is sent to the settings screen instead.
    if (!manager.isNotificationPolicyAccessGranted) {
        val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
        // Starting an activity from a non-Activity context needs a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        return
    }

    // Index 0 gives ALL and 1 gives NONE. Any other index is passed through as a raw filter
    // constant.
    val filter = when (filterIndex) {
        0 -> NotificationManager.INTERRUPTION_FILTER_ALL
        1 -> NotificationManager.INTERRUPTION_FILTER_NONE
        else -> filterIndex
    }
    nm.setInterruptionFilter(filter)
}
