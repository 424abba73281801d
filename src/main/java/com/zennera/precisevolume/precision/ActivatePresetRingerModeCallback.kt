/*
 * When invoked, sets the ringer mode from a preset index, but only when the preset's
 * toggleDoNotDisturbMode is null. Otherwise it leaves the ringer mode alone.
 */
package com.zennera.precisevolume.precision

import android.media.AudioManager
import unnamed.VolumePresetData

internal class ActivatePresetRingerModeCallback(
    private val controller: VolumePrecisionManager,
    private val volumePresetData: VolumePresetData,
    private val ringerModeIndex: Int
) : Function0<Any?> {
    override fun invoke() {
        if (volumePresetData.toggleDoNotDisturbMode == null) {
            try {
                // Indexes 0, 1 and 2 select normal, vibrate and silent. Any other index changes
                // nothing.
                when (ringerModeIndex) {
                    0 -> controller.audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
                    1 -> controller.audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
                    2 -> controller.audioManager.ringerMode = AudioManager.RINGER_MODE_SILENT
                }
            } catch (error: Exception) {
                // The system may refuse the ringer mode change; it is ignored.
            }
        }
    }
}
