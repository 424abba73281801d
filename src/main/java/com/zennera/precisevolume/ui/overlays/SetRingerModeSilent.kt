/*
 * Switches the device ringer to silent through the audio manager held by the shared functionality
 * object.
 */
package com.zennera.precisevolume.ui.overlays

import android.media.AudioManager
import com.zennera.precisevolume.data.injection.SharedFunctionality

fun setRingerModeSilent(sharedFunctionality: SharedFunctionality) {
    sharedFunctionality.volumePrecisionManager.audioManager.ringerMode = AudioManager.RINGER_MODE_SILENT
}
