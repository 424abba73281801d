package com.zennera.precisevolume.ui.overlays

import android.app.NotificationManager
import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.delay

// Remembers the current interruption filter and policy, silences the ringer,
// then puts the filter and policy back.
suspend fun applySilentModeAndRestore(
    notificationManager: NotificationManager,
    sharedFunctionality: SharedFunctionality,
) {
    // Both values are captured before the ringer changes, because silencing can alter them.
    val notificationFilterType = notificationManager.currentInterruptionFilter
    val policy = notificationManager.notificationPolicy
    delay(55L)
    // Each change runs in its own AppScope coroutine, and this function returns without waiting
    // for either. The restore's own 7 ms pause puts it after this.
    AppScope.launchInAppScope { setRingerModeSilent(sharedFunctionality) }
    AppScope.launchInAppScope {
        restoreNotificationPolicy(notificationFilterType, policy, notificationManager)
    }
}
