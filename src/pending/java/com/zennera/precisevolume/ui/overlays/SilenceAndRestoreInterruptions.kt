/*
 * Switches the ringer to silent, then puts back the interruption filter and notification policy
 * captured beforehand, each step in its own coroutine on AppScope.
 */
package com.zennera.precisevolume.ui.overlays

import android.app.NotificationManager
import android.media.AudioManager
import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.delay

suspend fun silenceAndRestoreInterruptions(
    notificationManager: NotificationManager,
    sharedFunctionality: SharedFunctionality
) {
    // Remember the current interruption filter and policy so they can be restored after silencing
    val interruptionFilter = notificationManager.currentInterruptionFilter
    val policy = notificationManager.notificationPolicy
    delay(55)
    AppScope.launch {
        sharedFunctionality.services.audioManager.ringerMode =
            AudioManager.RINGER_MODE_SILENT
    }
    // The 7 ms delay lets the restore follow the ringer change launched just before; neither
    // launch is awaited, so this function can return first.
    AppScope.launch {
        delay(7)
        notificationManager.setInterruptionFilter(interruptionFilter)
        // A null policy is skipped rather than assigned.
        if (policy != null) notificationManager.notificationPolicy = policy
    }
}
