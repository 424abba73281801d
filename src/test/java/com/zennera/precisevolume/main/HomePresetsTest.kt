/*
 * Checks how stored presets reach the home screen and how its preset actions change them. Presets
 * are written with engineWith, then the activity is paused and resumed. One test taps a preset and
 * compares every listed stream with its maximum. Another hides a preset with includeInMainList off
 * until it is saved again with the flag on. A third calls the view model's rename and selection
 * functions by uuid when two presets share a name. The last opens the manage screen from the
 * header.
 */
package com.zennera.precisevolume.main

import android.media.AudioManager
import android.os.Looper
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.activities.kotlin.ManagePresetsActivityKotlin
import com.zennera.precisevolume.equalizer.ControlledAudioEffect
import com.zennera.precisevolume.equalizer.ControlledDynamicsProcessing
import com.zennera.precisevolume.presets.engineWith
import com.zennera.precisevolume.presets.preset
import com.zennera.precisevolume.presets.stored
import com.zennera.precisevolume.presets.tap
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.renamePreset
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.updatePresetSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class HomePresetsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivityKotlin>()

    /**
     * The six streams compared after a preset is applied. The first test starts each at 1 and
     * expects each at its maximum after "Loud".
     */
    private val streams = listOf(AudioManager.STREAM_MUSIC, AudioManager.STREAM_RING, AudioManager.STREAM_NOTIFICATION,
        AudioManager.STREAM_SYSTEM, AudioManager.STREAM_VOICE_CALL, AudioManager.STREAM_ALARM)

    @Test
    fun theHomeScreenShowsTheStoredPresetsAndTappingOneAppliesItsVolumes() {
        engineWith(preset("Quiet", "q", 0f), preset("Loud", "l"))
        // The home screen reads the presets again when it comes back to the front (in its first
        // second it leaves that to the resume), so presets stored after the start show then.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        val audioManager = compose.activity.getSystemService(AudioManager::class.java)!!
        // Set after the resume and before the tap, so only the preset can raise them to the
        // maximum.
        streams.forEach { audioManager.setStreamVolume(it, 1, 0) }
        compose.waitUntil(5000) { compose.onAllNodes(hasText("Quiet") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Loud") and hasClickAction()).tap()
        // waitForIdle settles Compose, then idleFor runs one second of looper work so the volumes
        // are applied before the comparison.
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Compared as lists in stream order, so a failure message shows which stream missed.
        assertEquals(streams.map { audioManager.getStreamMaxVolume(it) }, streams.map { audioManager.getStreamVolume(it) })
    }

    @Test
    fun aPresetWithIncludeInHomeListOffIsLeftOutOfHomeUntilSwitchedOn() {
        val engine = engineWith(preset("Quiet", "q"), preset("Hidden", "h").apply { includeInMainList = false })
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.waitUntil(5000) { compose.onAllNodes(hasText("Quiet")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Hidden")).assertDoesNotExist()
        // Saved under the same uuid "h" without turning the flag off, which replaces the hidden
        // preset. The next resume must then show it.
        engine.savePreset(preset("Hidden", "h"))
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.waitUntil(5000) { compose.onAllNodes(hasText("Hidden")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theCardsEditDialogsChangeTheirOwnPresetWhenNamesRepeat() {
        // What the rename and list dialogs' OK call for the card of "b", whose name "a" shares.
        val engine = engineWith(preset("Same", "a", 0f), preset("Same", "b", 0f))
        compose.activity.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        // Both calls take the uuid "b", not the name, so preset "a" with the same name must stay
        // unchanged. Selecting "Ringer" with the ring stream at 5 gives "b" a ringer volume above
        // 0.
        compose.activity.mainViewModel.updatePresetSelection("b", listOf("Ringer"))
        compose.activity.mainViewModel.renamePreset("b", "Calm")
        // Each preset is looked up by uuid, since both share the name "Same".
        val (a, b) = listOf("a", "b").map { id -> engine.stored().first { it.uuid == id } }
        assertEquals(listOf("Same", 0f, "Calm"), listOf(a.name, a.ringerVolume, b.name))
        assertTrue(b.ringerVolume > 0f)
    }

    @Test
    fun theButtonBesideThePresetsHeaderOpensManagePresets() {
        // The header row holds the grid toggle and then the manage button.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Volume presets")))[1].tap()
        // The started activity is read right after the tap, with no wait.
        val started = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(ManagePresetsActivityKotlin::class.java.name, started.intent.component?.className)
        // Only the presence of the requestCode extra is checked, not its value.
        assertTrue(started.intent.hasExtra("requestCode"))
    }
}
