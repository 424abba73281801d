/*
 * Checks that, without pro, a pinned preset shortcut finishes its handler activity without
 * applying the preset. The test saves a preset that would raise the streams and sets the alarm
 * stream to 1. It then starts IntentHandlerActivity with the preset's id in "shortcutUUID". After
 * two seconds of main-looper time, it expects the alarm volume to be unchanged.
 */
package com.zennera.precisevolume.external

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.IntentHandlerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SingletonComponent
import unnamed.VolumePresetData
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PresetShortcutTest {
    @Test
    fun aPinnedPresetShortcutDoesNotActivateThePresetWithoutPro() {
        val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
        val engine = SingletonComponent.instance.sharedFunctionalityProvider.get().volumePrecisionManager
        // The main looper is drained after the engine is fetched, so any work queued while it was
        // created runs before the test sets volumes.
        shadowOf(Looper.getMainLooper()).idle()
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 1, 0)
        // A preset that would raise every stream to its maximum.
        engine.savePreset(VolumePresetData(
            "Loud", "shortcut-preset", "", "", true, true, false, false, "", false, 1f, 1f, 100f,
            1f, 1f, 1f, 1f, 1f, 1f, 2, 0, "ic_tune", null, false, true, HashMap(), Color(0xFF3366CC), false,
        ))

        // The extra's value matches the id given to savePreset, so the handler receives a preset
        // that really exists.
        val shortcutIntent = Intent(app, IntentHandlerActivity::class.java).putExtra("shortcutUUID", "shortcut-preset")
        val activity = Robolectric.buildActivity(IntentHandlerActivity::class.java, shortcutIntent).setup().get()
        // idleFor advances the paused main looper's clock by two seconds and runs any tasks due in
        // that time. A volume change posted with a delay would therefore still be seen by the
        // assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(activity.isFinishing)
        // 1 is the level set above; any higher value would mean the preset was applied.
        assertEquals(1, audioManager.getStreamVolume(AudioManager.STREAM_ALARM))
    }
}
