/*
 * Zero-argument callback that hides the volume booster by setting the in-memory flag, persisting
 * it, and then turning the booster's enabled state off.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.precision.EqualizerSystemSettings

internal class EnableHideVolumeBoosterAction(
    private val equalizerSystemSettings: EqualizerSystemSettings,
) : Function0<Any?> {
    override fun invoke(): Any {
        equalizerSystemSettings.apply {
            hideVolumeBooster.value = true
            // The flag is stored under the hideVolumeBooster key, so it is kept beyond this
            // in-memory state.
            preferencesEditor.putBoolean("hideVolumeBooster", true).apply()
        }
        // Hiding also forces the booster's enabled state to false.
        equalizerSystemSettings.volumeBoosterEnabledState.value = false
        return Unit
    }
}
