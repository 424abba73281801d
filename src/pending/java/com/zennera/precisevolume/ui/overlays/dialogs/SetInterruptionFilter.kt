/*
 * After a 7 ms delay, sets the interruption filter, then the policy if one is given.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import android.app.NotificationManager
import kotlinx.coroutines.delay

suspend fun setInterruptionFilter(
    notificationFilterType: Int,
    policy: NotificationManager.Policy?,
    notificationManager: NotificationManager
) {
    delay(7L)
    notificationManager.interruptionFilter = notificationFilterType
    // A null policy leaves the existing notification policy untouched.
    policy?.let {notificationManager.notificationPolicy = policy}
}
