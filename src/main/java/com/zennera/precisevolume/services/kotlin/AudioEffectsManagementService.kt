package com.zennera.precisevolume.services.kotlin

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import unnamed.ReceiverManager

/**
 * The foreground service that keeps the audio effects alive while music plays; it shows the
 * equalizer notification (id 8) and keeps the runtime receivers registered.
 */
class AudioEffectsManagementService : Service() {
    private var receiverManager: ReceiverManager? = null

    companion object {
        var instance: AudioEffectsManagementService? = null

        /** Set once a playback session is known, so the effects may be attached to it. */
        var hasAudioSession = false

        /** The media locker's own player, whose session never takes the effects. */
        var mediaPlayer: MediaPlayer? = null
        var mediaLockerActive = false
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        PreciseVolumeApplication.diContainer?.let { sharedFunctionality ->
            receiverManager = ReceiverManager(sharedFunctionality).also { it.register(this) }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(8, equalizerNotification())
        return START_STICKY
    }

    override fun onDestroy() {
        receiverManager?.unregister(this)
        receiverManager = null
        instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    fun updateEqualizerNotification() {
        PreciseVolumeApplication.notificationManager.notify(8, equalizerNotification())
    }

    private fun equalizerNotification(): Notification {
        val settings = PreciseVolumeApplication.diContainer?.volumePrecisionManager?.equalizerSystemSettings
        return Notification.Builder(this, "preset_notif")
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(settings?.currentPresetNameState?.value ?: "")
            .setOngoing(true)
            .build()
    }
}
