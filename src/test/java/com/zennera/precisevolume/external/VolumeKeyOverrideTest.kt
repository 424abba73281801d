/*
 * Feeds volume key events straight into AccessiblePrecisionService with the screen-on override
 * switched on, and checks that each key is declined without pro. Declined means onKeyEvent returns
 * false, so the system handles the key. The media volume and the engine's steps must stay put, and
 * in mode 2 the full popup must stay hidden. The private key helper reaches onKeyEvent by
 * reflection and builds a KeyEvent from just an action and key code.
 */
package com.zennera.precisevolume.external

import android.media.AudioManager
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.AccessiblePrecisionService
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.SystemVolumeOverlays
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SingletonComponent

@RunWith(RobolectricTestRunner::class)
class VolumeKeyOverrideTest {
    /** The system hands the accessibility service each key; its onKeyEvent answers whether it took it. */
    private fun AccessiblePrecisionService.key(action: Int, keyCode: Int): Boolean =
        AccessiblePrecisionService::class.java.getDeclaredMethod("onKeyEvent", KeyEvent::class.java)
            .apply { isAccessible = true }.invoke(this, KeyEvent(action, keyCode)) as Boolean

    @Test
    fun withTheOverrideOnAVolumeKeyStillGoesToTheSystemWithoutPro() {
        val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
        val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get()
        // The main looper is idled after the shared functionality is fetched, so its queued setup
        // runs before the preferences are changed.
        shadowOf(Looper.getMainLooper()).idle()
        // The override page's choices: keys handled with the screen on, the app's percent popup,
        // no system dialog.
        sharedFunctionality.preferences.screenOnOverrideEnabled.value = true
        sharedFunctionality.preferences.screenOnOverrideWorkingModeUnlocked.value = 1
        sharedFunctionality.preferences.screenOnOverrideShowSystemDialog.value = false
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        // Media at 5 gives a known starting level to compare against after the keys.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        // Steps are captured before the keys, so a change in the engine's own count is caught even
        // if the stream level did not move.
        val steps = sharedFunctionality.volumePrecisionManager.getVolumeSteps()

        val service = Robolectric.setupService(AccessiblePrecisionService::class.java)
        // The press and the release are sent separately, and each must be declined on its own.
        assertFalse(service.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertFalse(service.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP))
        // Idling runs anything the key handling posted before the volumes are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(5, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(steps, sharedFunctionality.volumePrecisionManager.getVolumeSteps())
    }

    /** Volume key mode 2 opens the full popup; without pro the key goes to the system and nothing opens. */
    @Test
    fun withoutProAVolumeKeyOpensNoSystemPopup() {
        val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get()
        shadowOf(Looper.getMainLooper()).idle()
        sharedFunctionality.preferences.screenOnOverrideEnabled.value = true
        sharedFunctionality.preferences.screenOnOverrideWorkingModeUnlocked.value = 2
        val service = Robolectric.setupService(AccessiblePrecisionService::class.java)
        // Robolectric's setupService does not run onServiceConnected, so it is invoked by
        // reflection before any key is sent, as the system would do after binding.
        AccessiblePrecisionService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        // The answer is kept and checked only after idling, so any popup work the key posted has
        // run before fullVisible is read.
        val taken = service.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(taken)
        assertFalse(SystemVolumeOverlays.fullVisible.value)
    }
}
