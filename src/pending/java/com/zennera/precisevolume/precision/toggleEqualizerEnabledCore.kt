/*
 * Asks the notification listener to rescan for new audio sessions. Then, only if the virtualizer
 * ref is on, it resets and re-enables the virtualizer and reapplies reverb. Any exception falls
 * back to reapplying effects or repeating the virtualizer reset.
 */
package com.zennera.precisevolume.precision

import com.zennera.precisevolume.services.kotlin.NotificationListenerService
import kotlinx.coroutines.delay

/**
 * After the equalizer was toggled, refreshes the audio sessions and reapplies the dependent effects.
 */
internal suspend fun EqualizerSystemSettings.toggleEqualizerEnabledCore(immediate: Boolean) {
    try {
        val notificationListenerService = NotificationListenerService.instance
        if (notificationListenerService != null) {
            NotificationListenerService.checkDumpForNewAudioSessionIds(
                notificationListenerService,
                true,
                immediate,
                virtualizerEnabledRef.value,
                100,
                true,
                true,
                false,
                64,
            )
        }
        // With the virtualizer off, the session rescan is the only work done.
        if (!virtualizerEnabledRef.value) {
            return
        }
        delay(35)
        // The flag is cleared before setVirtualizerEnabled is called with true, so it goes from
        // false to true.
        virtualizerEnabled.value = false
        EqualizerSystemSettings.setVirtualizerEnabled(this, true, 2)
        if (reverbEnabled.value) {
            PrecisionController.updateReverb(volumePrecisionManager, false, 3)
        }
    } catch (ignored: Exception) {
        // The fallback checks the same ref: off reapplies all effects, and on repeats the
        // virtualizer reset.
        if (!(virtualizerEnabledRef.value)) {
            val dependencies = volumePrecisionManager.dependencies
            dependencies?.applyAllEffects()
        } else {
            virtualizerEnabled.value = false
            EqualizerSystemSettings.setVirtualizerEnabled(this, true, 2)
        }
    }
}
