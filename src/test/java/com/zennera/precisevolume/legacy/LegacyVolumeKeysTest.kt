/*
 * Exercises the volume-key override in two ways: by starting the hook service, and by calling the
 * receiver's onReceive with volume-changed broadcasts. The extras of each broadcast give the
 * stream, its previous index and its new index. The result is read back through a new
 * VolumeCurve's getVolume for the music stream.
 */
package com.zennera.precisevolume.legacy

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.VolumeCurve
import com.zennera.precisevolume.receivers.VolumeChangeReceiver
import com.zennera.precisevolume.services.VolumeButtonHookService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The older volume-key override: the service that listens and the receiver that steps finely. */
@RunWith(AndroidJUnit4::class)
class LegacyVolumeKeysTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun screenOnVolumeKeyMovesMediaOneFineStep() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // Both overrides are enabled before the start, and the service must then register its
        // receiver for volume changes.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("screenOnOverrideEnabled", true)
            .putBoolean("screenOffOverrideEnabled", true).commit()
        Robolectric.buildService(VolumeButtonHookService::class.java).create().startCommand(0, 1)
        val receivers = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).registeredReceivers
        assertTrue(receivers.any { it.broadcastReceiver is VolumeChangeReceiver && it.intentFilter.hasAction("android.media.VOLUME_CHANGED_ACTION") })

        // Starting from level 50 of 100, a raise from index 7 to 8 must move the music volume by
        // one fine step, to level 51.
        VolumeChangeReceiver.dbVolumes[AudioManager.STREAM_MUSIC] = VolumeCurve.levelToDb(50, 100, 0.6f)
        VolumeChangeReceiver().onReceive(context, Intent("android.media.VOLUME_CHANGED_ACTION")
            .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
            .putExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", 7)
            .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 8))
        assertEquals(VolumeCurve.levelToDb(51, 100, 0.6f), VolumeCurve().getVolume(AudioManager.STREAM_MUSIC), 0.001f)
        // dbVolumes is static, so it is cleared for the tests that follow.
        VolumeChangeReceiver.dbVolumes.clear()
    }

    @Test
    fun volumeDownThenBackUpRestoresTheSavedFineVolume() {
        val saved = VolumeCurve.levelToDb(53, 100, 0.6f)
        // The saved fine music volume is stored under changedVolumes as a serialized map from
        // stream to decibels.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("changedVolumes", ObjectSerializer.serialize(hashMapOf(AudioManager.STREAM_MUSIC to saved))).commit()
        // One step down from index 8 to 7, then back up to 8. After half a second of real time,
        // the saved level 53 must be back.
        for ((from, to) in listOf(8 to 7, 7 to 8)) {
            VolumeChangeReceiver().onReceive(context, Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
                .putExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", from)
                .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", to))
        }
        Thread.sleep(500)
        assertEquals(saved, VolumeCurve().getVolume(AudioManager.STREAM_MUSIC), 0.001f)
    }

    @Test
    fun turningTheScreenOffOverrideOffAndOnAgainRegistersTheReceiverAgain() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val service = Robolectric.buildService(VolumeButtonHookService::class.java).create()
        // Switches the screen-off override on, off and on again, starting the same service after
        // each change. Exactly one volume-changed receiver must remain registered, not two.
        for (enabled in listOf(true, false, true)) {
            prefs.edit().putBoolean("screenOffOverrideEnabled", enabled).commit()
            service.startCommand(0, 1)
        }
        val receivers = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).registeredReceivers
        assertEquals(1, receivers.count { it.intentFilter.hasAction("android.media.VOLUME_CHANGED_ACTION") })
        service.destroy()
    }

    @Test
    fun withNothingToListenForTheServiceStopsItself() {
        // Each Robolectric test starts with empty shared preferences, so neither override is on
        // and the service must stop itself during its first start.
        val service = Robolectric.buildService(VolumeButtonHookService::class.java).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
