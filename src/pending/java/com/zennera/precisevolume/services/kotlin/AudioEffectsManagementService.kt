package com.zennera.precisevolume.services.kotlin

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.EqualizerActivity
import com.zennera.precisevolume.PreciseVolumeApplication
import unnamed.ReceiverManager

/**
 * Keeps the audio effects alive in the background: a foreground service that registers the
 * runtime receivers and shows the equalizer notification while the equalizer is on. Started by the
 * main activity and the boot and update receivers.
 */
class AudioEffectsManagementService : Service() {
    private var receiverManager: ReceiverManager? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL, getString(R.string.effects_service_channel_name), NotificationManager.IMPORTANCE_MIN)
        )
        startForeground(SERVICE_NOTIFICATION_ID, notification(getString(R.string.effects_service_notification_text)))
        val precisionController = PreciseVolumeApplication.diContainer!!.volumePrecisionManager
        receiverManager = ReceiverManager(precisionController).also { it.register(this) }
        updateEqualizerNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        receiverManager?.unregister(this)
        receiverManager = null
        instance = null
        super.onDestroy()
    }

    /** Shows the active EQ preset while the equalizer is on; removes the notification otherwise. */
    fun updateEqualizerNotification() {
        val manager = getSystemService(NotificationManager::class.java)!!
        val settings = PreciseVolumeApplication.diContainer!!.volumePrecisionManager.equalizerSystemSettings
        if (!settings.equalizerEnabledState.value) {
            manager.cancel(EQUALIZER_NOTIFICATION_TAG, EQUALIZER_NOTIFICATION_ID)
            return
        }
        val name = settings.currentPresetNameState.value.ifEmpty { getString(R.string.info_custom) }
        manager.notify(EQUALIZER_NOTIFICATION_TAG, EQUALIZER_NOTIFICATION_ID, notification(getString(R.string.feature_equalizer) + ": " + name))
    }

    private fun notification(text: String): Notification {
        val open = PendingIntent.getActivity(
            this, 0, Intent(this, EqualizerActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        return Notification.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_equalizer_24)
            .setContentText(text)
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val CHANNEL = "background_notif"
        private const val SERVICE_NOTIFICATION_ID = 7
        private const val EQUALIZER_NOTIFICATION_TAG = "eq_notif"
        private const val EQUALIZER_NOTIFICATION_ID = 8

        @JvmStatic
        var instance: AudioEffectsManagementService? = null

        /** Set once the engine holds an audio session to attach its effects to. */
        @JvmStatic
        var hasAudioSession = false

        /** The app's own player, whose session the engine never takes for the effects. */
        @JvmStatic
        var mediaPlayer: MediaPlayer? = null

        @JvmStatic
        var mediaLockerActive = false
    }
}
