/*
 * After a 7 ms pause, reapplies a saved interruption filter and then the saved notification
 * policy.
 */
package com.zennera.precisevolume.ui.overlays

import android.app.NotificationManager
import kotlinx.coroutines.delay

suspend fun restoreNotificationPolicy(
    notificationFilterType: Int,
    policy: NotificationManager.Policy?,
    notificationManager: NotificationManager,
) {
    delay(7L)
    notificationManager.setInterruptionFilter(notificationFilterType)
    // A null policy leaves the current notification policy as it is.
    policy?.let { notificationManager.notificationPolicy = it }
}
