/*
 * Checks the main activity as the launcher opens it. The title and the presets header are shown,
 * and the first slider sets the media stream. A tap on the card expands it and stores that choice.
 * The bottom bar switches to the equalizer and then the settings. The setProgress matcher picks
 * every node offering a SetProgress action and is shared by the first two tests.
 */
package com.zennera.precisevolume.main

import android.media.AudioManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zennera.precisevolume.equalizer.ControlledAudioEffect
import com.zennera.precisevolume.equalizer.ControlledDynamicsProcessing

@RunWith(RobolectricTestRunner::class)
// The media slider applies the engine's effects.
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class LauncherTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivityKotlin>()

    /**
     * Once the card expands, the number of matches rises above one; the second test relies on
     * that.
     */
    private val setProgress = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)

    @Test
    fun theLauncherOpensTheHomeScreenAndItsMediaSliderSetsTheMediaVolume() {
        val audioManager = compose.activity.getSystemService(AudioManager::class.java)!!
        // Zeroed first, so the 40% label and the new index can only come from the slider.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        compose.onNodeWithText("Precise Volume").assertExists()
        compose.onNodeWithText("Volume presets").assertExists()
        // The card's first slider is always the media stream; without pro it has 100 steps.
        compose.onAllNodes(setProgress)[0].performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
        // The label shows the slider value as a percent and is matched as a substring of the
        // node's text.
        compose.onNodeWithText("40%", substring = true).assertExists()
        // A single idle is used because the volume is checked once, not in a wait loop.
        shadowOf(Looper.getMainLooper()).idle()
        // Rounded to the nearest index: with a max of 15, 0.4 × 15 + 0.5 = 6.5, truncated to 6.
        assertEquals((0.4f * max + 0.5f).toInt(), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun tappingTheVolumeCardShowsTheOtherStreamsAndRemembersIt() {
        // The !! makes the test fail at once if the application's diContainer is null.
        val preferences = PreciseVolumeApplication.diContainer!!.preferences
        compose.onNodeWithText("Media", substring = true).performClick()
        // More than one slider on screen means the other streams have appeared.
        compose.waitUntil(5000) { compose.onAllNodes(setProgress).fetchSemanticsNodes().size > 1 }
        assertTrue(preferences.volumesExpanded.value)
        // Both the in-memory state and the stored "volumesExpanded" key are checked, so the choice
        // is persisted and not only held in the view model.
        assertTrue(preferences.preferences.getBoolean("volumesExpanded", false))
    }

    @Test
    fun theBottomBarOpensTheEqualizerAndTheSettings() {
        val activity = compose.activity
        compose.onNodeWithText(activity.getString(R.string.nav_equalizer)).performClick()
        // Each navigation click waits for a text of the screen it opens before going on.
        compose.waitUntil(5000) { compose.onAllNodesWithText(activity.getString(R.string.eq_section_graphic_eq_title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(activity.getString(R.string.nav_settings)).performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText(activity.getString(R.string.settings_advanced_name)).fetchSemanticsNodes().isNotEmpty() }
        // routeWrapper must read "settings" after the second click.
        assertEquals("settings", activity.mainViewModel.sharedFunctionality.routeWrapper.value)
    }
}
