package com.zennera.precisevolume.activities.kotlin

import android.Manifest
import kotlinx.coroutines.delay
import unnamed.ResultLauncher

fun onCreateNotificationPermission(
    requestNotificationPermission: ResultLauncher
) = suspend {
    // Waits two seconds before asking for the POST_NOTIFICATIONS permission.
    delay(2000L)
    requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
}
