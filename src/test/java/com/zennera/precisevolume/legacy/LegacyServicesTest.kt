/*
 * Starts the notification, media-locker and headphone services with their enabling preferences
 * set. It checks the notification, foreground state, looping player and receiver registration each
 * one leaves behind. It then checks that the headphone service stops itself once its only setting
 * is turned off.
 */
package com.zennera.precisevolume.legacy

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.receivers.HeadsetBroadcastReceiver
import com.zennera.precisevolume.services.AutomaticHeadphonesService
import com.zennera.precisevolume.services.MediaLockerService
import com.zennera.precisevolume.services.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The older background services, each started as the program starts it. */
@RunWith(AndroidJUnit4::class)
class LegacyServicesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    @Test
    fun notificationAndListenerServicesStartTheirWork() {
        // Gives every data source a 500 ms duration and no preparation delay, so a MediaPlayer
        // created under the shadow can take a data source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        prefs.edit().putBoolean("volumeControlNotification", true).putBoolean("mediaLockerNotificationEnabled", true)
            .putString("automaticHeadphonesPlugged", "1").commit()
        Robolectric.buildService(NotificationService::class.java).create().startCommand(0, 1)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The volume-control notification must be posted under id 1.
        assertNotNull(notifications.getNotification(1))

        val locker = Robolectric.buildService(MediaLockerService::class.java).create().startCommand(0, 1).get()
        // The locker must run in the foreground under id 6, with its silence player set to loop.
        assertEquals(6, shadowOf(locker).lastForegroundNotificationId)
        assertTrue(MediaLockerService.silencePlayer.isLooping)

        Robolectric.buildService(AutomaticHeadphonesService::class.java).create().startCommand(0, 1)
        val receivers = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).registeredReceivers
        // The headphone service must register a HeadsetBroadcastReceiver for headset plug events.
        assertTrue(receivers.any { it.broadcastReceiver is HeadsetBroadcastReceiver && it.intentFilter.hasAction(Intent.ACTION_HEADSET_PLUG) })
    }

    @Test
    fun withEveryHeadphoneSettingOffTheServiceStopsAndIsDestroyedOnce() {
        prefs.edit().putString("automaticHeadphonesPlugged", "1").commit()
        val service = Robolectric.buildService(AutomaticHeadphonesService::class.java).create().startCommand(0, 1)
        prefs.edit().putString("automaticHeadphonesPlugged", "0").commit()
        // A second start, with startId 2, is delivered after the setting is cleared, and the
        // service must then stop itself.
        service.startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        // Under Robolectric, stopSelf only records the stop, so destroy is what runs onDestroy
        // here, once.
        service.destroy()
    }
}
