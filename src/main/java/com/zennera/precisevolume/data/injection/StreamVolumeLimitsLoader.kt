/*
 * Reads the maximum volume index of the music stream into the shared maxMusicVolume value. It then
 * queries the maximum volumes of the ring, notification, system, voice-call and alarm streams.
 */
package com.zennera.precisevolume.data.injection

import android.media.AudioManager
import unnamed.maxMusicVolume

class StreamVolumeLimitsLoader(
    private val owner: SharedFunctionality
) {
    /**
     * run is not a suspend function, so all of these queries execute on the calling thread.
     */
    fun run() {
        maxMusicVolume = owner.volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        owner.volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
        owner.volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
        owner.volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
        owner.volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
        owner.volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
    }
}
