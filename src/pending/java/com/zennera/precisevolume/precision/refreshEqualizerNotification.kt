/*
 * After a one-second wait, refreshes the equalizer notification when enabled, or cancels it when
 * disabled.
 */
package com.zennera.precisevolume.precision

import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import kotlinx.coroutines.delay

internal suspend fun EqualizerSystemSettings.refreshEqualizerNotification(newValue: Boolean) {
    delay(1000)
    if (newValue) {
        val audioEffectsManagementService = AudioEffectsManagementService.instance
        audioEffectsManagementService?.updateEqualizerNotification()
    }
    if (!newValue) {
        // The tag and id here must match the ones the notification was posted with.
        volumePrecisionManager.dependencies?.notificationManager?.cancel(
            "eq_notif",
            8,
        )
    }
}
