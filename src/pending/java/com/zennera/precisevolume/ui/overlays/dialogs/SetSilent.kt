/*
 * Snapshots the current interruption filter and notification policy, waits 55 ms, then silences
 * the ringer and writes the snapshot back, each step in its own AppScope coroutine.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import android.app.NotificationManager
import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.delay

suspend fun setSilent(
    notificationManager: NotificationManager,
    sharedFunctionality: SharedFunctionality
) {
    // Captured before anything changes, so the values written back are the pre-silence ones.
    val unsilencedSettings = notificationManager.currentInterruptionFilter
    val unsilencedPolicy = notificationManager.notificationPolicy


    //Silence the ringer, then restore the saved interruption filter and policy
    delay(55L)
    AppScope.launch() { setRingerSilent(sharedFunctionality) }
    AppScope.launch() {setInterruptionFilter(
        notificationFilterType = unsilencedSettings,
        policy = unsilencedPolicy,
        notificationManager = notificationManager
    ) }
}
