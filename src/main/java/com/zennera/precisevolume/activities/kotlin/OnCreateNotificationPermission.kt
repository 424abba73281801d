/*
 * Suspend block that waits two seconds, then requests permission to post notifications through the
 * given launcher.
 */
package com.zennera.precisevolume.activities.kotlin

import android.Manifest
import kotlinx.coroutines.delay
import androidx.activity.result.ActivityResultLauncher

fun onCreateNotificationPermission(
    requestNotificationPermission: ActivityResultLauncher<String>
) = suspend {
    delay(2000L)
    requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
}
