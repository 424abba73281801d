/*
 * Opens the about and upgrade screens under a stored theme and checks a resolved theme attribute
 * and Up navigation. It then starts the track listener service and checks the music volume after a
 * track-change broadcast.
 */
package com.zennera.precisevolume.legacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.preference.PreferenceManager
import android.util.TypedValue
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.AboutActivity
import com.zennera.precisevolume.activities.UpgradeActivity
import com.zennera.precisevolume.services.MusicTrackListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import android.os.Looper

/** The older View-based screens and services that have no automation or preset of their own. */
@RunWith(AndroidJUnit4::class)
class LegacyScreensTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aboutAndUpgradeOpenInTheStoredThemeAndCloseWithUp() {
        // commit() writes before the activities are built, so their setup reads theme 2.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("appTheme", 2).commit()
        val controllers: List<ActivityController<out Activity>> =
            listOf(Robolectric.buildActivity(AboutActivity::class.java), Robolectric.buildActivity(UpgradeActivity::class.java))
        for (controller in controllers) {
            val activity = controller.setup().get()
            val value = TypedValue()
            // The attribute must resolve to 0xFF121212 as a colour integer. resolveRefs set to
            // true follows references down to the final value.
            activity.theme.resolveAttribute(R.attr.list_order_shadow_background, value, true)
            assertEquals(0xFF121212.toInt(), value.data)
            // Passing the Up item straight to onOptionsItemSelected must finish the screen.
            activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun trackChangePutsBackTheIndexTheAppSet() {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // changedVolumesOldApi is a static map from stream to index. It is seeded before the
        // service starts and cleared at the end so later tests see it empty.
        MusicTrackListenerService.changedVolumesOldApi[AudioManager.STREAM_MUSIC] = 5
        Robolectric.buildService(MusicTrackListenerService::class.java).create().startCommand(0, 1)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        context.sendBroadcast(Intent("com.android.music.metachanged"))
        // The broadcast reaches receivers registered with the context when the main looper is
        // idled. The music index must then move back from 2 to the stored 5.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        MusicTrackListenerService.changedVolumesOldApi.clear()
    }
}
