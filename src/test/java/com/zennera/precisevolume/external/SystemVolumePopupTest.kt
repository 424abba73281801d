package com.zennera.precisevolume.external

import android.media.AudioManager
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.AccessiblePrecisionService
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.SystemVolumeOverlays
import com.zennera.precisevolume.activities.kotlin.ExpandedVolumeDialogKotlin
import com.zennera.precisevolume.fullOverlayCallback
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SingletonComponent
import unnamed.VolumeConversions
import unnamed.VolumeSteps

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [34])
class SystemVolumePopupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The full popup opens as the service's key handling opens it; in the Android 14 look its ringer menu, slider and expand button work. */
    @Test
    fun theRingerPopupSetsTheRingerModeAndItsSliderTheMediaVolume() {
        val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
        val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get()
        shadowOf(Looper.getMainLooper()).idle()
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)

        openTheFullPopup()
        assertTrue(SystemVolumeOverlays.fullVisible.value)

        // The ringer menu's buttons: vibrate, silent, normal, then expand. Collapsed, only the chosen
        // mode's button shows, at the top; a tap on it opens the menu, a tap in the open menu picks.
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        fun tap(index: Int, ringerMode: Int) {
            buttons[index].performClick()
            compose.waitForIdle()
            assertEquals(ringerMode, audioManager.ringerMode)
        }
        tap(0, AudioManager.RINGER_MODE_VIBRATE)
        tap(2, AudioManager.RINGER_MODE_NORMAL)
        tap(2, AudioManager.RINGER_MODE_NORMAL)
        tap(1, AudioManager.RINGER_MODE_SILENT)

        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(80f) }
        compose.waitForIdle()
        assertTrue(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 8)
        assertEquals(sharedFunctionality.volumePrecisionManager.getVolumeSteps(), VolumeConversions.volumeToSteps(VolumeSteps.maxLargeIntVolume(), 80f))

        // The expand button gives way to the expanded volume dialog.
        buttons[3].performClick()
        compose.waitForIdle()
        assertFalse(SystemVolumeOverlays.fullVisible.value)
        assertEquals(ExpandedVolumeDialogKotlin::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** On Android 15 the full popup is the vertical one: a tap on its expand button opens the expanded volume dialog. */
    @Test
    @Config(sdk = [35])
    fun theVerticalPopupsExpandButtonOpensTheExpandedDialog() {
        val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
        shadowOf(Looper.getMainLooper()).idle()
        openTheFullPopup()
        compose.onNodeWithContentDescription(app.getString(R.string.expand_vertical_popup)).performClick()
        compose.waitForIdle()
        assertFalse(SystemVolumeOverlays.fullVisible.value)
        assertEquals(ExpandedVolumeDialogKotlin::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The vertical popup's round button mutes the media; a second tap gives back the volume it had. After a touch the popup stays up only for another pause. */
    @Test
    @Config(sdk = [35], qualifiers = "w411dp-h891dp")
    fun theVerticalPopupsMuteButtonMutesAndUnmutesTheMediaAndThePopupGoesAPauseAfter() {
        val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
        val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get()
        shadowOf(Looper.getMainLooper()).idle()
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        sharedFunctionality.modifyVolume(50, AudioManager.STREAM_MUSIC)
        shadowOf(Looper.getMainLooper()).idle()
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        openTheFullPopup()
        // The round button sits at the 200 x 500 dp panel's centre end: 220 dp above the expand button's centre, 66 dp to its end.
        fun tapMute() {
            compose.onNodeWithContentDescription(app.getString(R.string.expand_vertical_popup))
                .performTouchInput { click(center + Offset(66.dp.toPx(), -220.dp.toPx())) }
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tapMute()
        assertEquals(0, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        tapMute()
        assertEquals(volume, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        // A touch keeps the popup up only for another pause; then it goes.
        assertTrue(SystemVolumeOverlays.fullVisible.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(SystemVolumeOverlays.fullVisible.value)
    }

    /** Starts the service and opens the full popup: the line its key handling runs (volume key mode 2). */
    private fun openTheFullPopup() {
        val service = Robolectric.setupService(AccessiblePrecisionService::class.java)
        AccessiblePrecisionService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        AudioEffectsManagementService.fullOverlayCallback.invoke()
        compose.waitForIdle()
    }

    /** The popup's window outlives the test's application; it goes with it. */
    @After
    fun closeTheWindow() {
        val window = SystemVolumeOverlays::class.java.getDeclaredField("window").apply { isAccessible = true }
        (window.get(SystemVolumeOverlays) as? View)?.let { PreciseVolumeApplication.windowManager.removeView(it) }
        window.set(SystemVolumeOverlays, null)
    }
}
