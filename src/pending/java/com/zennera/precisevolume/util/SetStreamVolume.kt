package com.zennera.precisevolume.util

import android.media.AudioManager
import com.zennera.precisevolume.AppScope

fun setStreamVolume(apiVolume: Int, stream: Int, audioManager: AudioManager) {
    try {
        // Flags 0: no volume UI and no sound on change.
        audioManager.setStreamVolume(stream, apiVolume, 0)
    } catch (e: Exception) {
        // Attempt recovery at most once every 10 seconds
        if (System.currentTimeMillis() - AppScope.lastFailureTime >= 10000) {
            try {
                AppScope.recover()
            } catch (ignored: Exception) {
                // Ignore recovery errors
            }
            // Stamped even when recovery throws, so a failing recovery still waits out the 10
            // seconds.
            AppScope.lastFailureTime = System.currentTimeMillis()
        }
    }

    // Raising a ringer-linked stream above zero switches the ringer back to normal
    if (apiVolume > 0) {
        // Runs even if setting the stream volume threw above.
        when (stream) {
            AudioManager.STREAM_RING,
            AudioManager.STREAM_NOTIFICATION,
            AudioManager.STREAM_SYSTEM
            -> {
                try {
                    audioManager.ringerMode = (AudioManager.RINGER_MODE_NORMAL)
                } catch (e: Exception) {
                    // no ringer permissions
                }
            }
        }
    }
}
