/*
 * Exercises the equalizer overlay reached from the main screen's bottom bar, with the audio
 * effects running on the Controlled shadows. openEqualizer turns on the new equalizer and the
 * graphic EQ in preferences. Only then does it have the engine's equalizerSystemSettings call
 * loadSettings, so the reload sees those flags. It then opens the equalizer and waits for the
 * graphic EQ section. The tests check three things: the post-gain slider is stored and raises the
 * post-EQ bands, disable-all and sync move the limiter in the engine's DynamicsProcessing, and the
 * remembered-equalizer call opens the overlay.
 */
package com.zennera.precisevolume.main

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.equalizer.ControlledAudioEffect
import com.zennera.precisevolume.equalizer.ControlledDynamicsProcessing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The equalizer sections overlay of the main activity (the first commit's EqualizerSectionsContent). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class MainEqualizerSectionsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivityKotlin>()

    private fun openEqualizer() {
        val activity = compose.activity
        val sharedFunctionality = activity.mainViewModel.sharedFunctionality
        // apply() updates the in-memory preferences at once, so loadSettings on the next line
        // reads the new flags.
        sharedFunctionality.preferences.editor.putBoolean("newEqualizerEnabled", true).putBoolean("graphicEqEnabled", true).apply()
        sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.loadSettings()
        compose.onNodeWithText(activity.getString(R.string.nav_equalizer)).performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText(activity.getString(R.string.eq_section_graphic_eq_title)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theGraphicEqOpenedFromTheMainScreenStoresItsPostGainAndRaisesTheEffect() {
        openEqualizer()
        val sharedFunctionality = compose.activity.mainViewModel.sharedFunctionality
        compose.onNodeWithText(compose.activity.getString(R.string.eq_section_graphic_eq_title)).performClick()
        compose.waitForIdle()
        // A lambda, so each call fetches the engine's current DynamicsProcessing rather than
        // holding one instance.
        val dynamicsProcessing = { sharedFunctionality.volumePrecisionManager.dynamicsProcessing!! }
        // Band 1 of channel 0 is read before the change, so the test measures the rise rather than
        // an absolute gain.
        val before = dynamicsProcessing().getPostEqBandByChannelIndex(0, 1).gain
        val postGain = SemanticsMatcher("graphic EQ post-gain") {
            // The post-gain slider is picked out by its -18..18 progress range.
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == -18f..18f
        }
        compose.onNode(postGain).performSemanticsAction(SemanticsActions.SetProgress) { it(4f) }
        // The post-gain is stored and the effect refreshed on a background thread.
        compose.waitUntil(5000) { sharedFunctionality.preferences.sharedPreferences.getFloat("graphicEqPostGain", 0f) == 4f }
        // The margin of 3.99 allows for float error in a rise of 4.
        compose.waitUntil(5000) { dynamicsProcessing().getPostEqBandByChannelIndex(0, 1).gain - before > 3.99f }
        // Band 11 of channel 1 must also rise by 4, within 0.01, so the gain is not confined to
        // one band or channel.
        assertEquals(4f, dynamicsProcessing().getPostEqBandByChannelIndex(1, 11).gain - before, 0.01f)
    }

    @Test
    fun disableAllEffectsOnTheMainScreenTurnsTheEffectsOffInTheEngine() {
        val sharedFunctionality = compose.activity.mainViewModel.sharedFunctionality
        // Set before the equalizer opens, so the engine starts with the limiter on.
        sharedFunctionality.preferences.editor.putBoolean("limiterEnabled", true).apply()
        openEqualizer()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        val limiter = { sharedFunctionality.volumePrecisionManager.dynamicsProcessing?.getLimiterByChannelIndex(0)?.isEnabled }
        compose.waitUntil(5000) { limiter() == true }
        compose.onNodeWithText(compose.activity.getString(R.string.eq_disable_all_effects)).performClick()
        compose.waitUntil(5000) { limiter() == false }
        // Disable all must also clear the graphic EQ state and store limiterEnabled as false.
        // Because the getBoolean default is true, a missing key fails the check.
        assertEquals(false, settings.graphicEqEnabledState.value)
        assertEquals(false, sharedFunctionality.preferences.sharedPreferences.getBoolean("limiterEnabled", true))
    }

    @Test
    fun syncEffectsOnTheMainScreenAppliesTheStoredEffectsToTheEngine() {
        openEqualizer()
        val sharedFunctionality = compose.activity.mainViewModel.sharedFunctionality
        val limiter = { sharedFunctionality.volumePrecisionManager.dynamicsProcessing?.getLimiterByChannelIndex(0)?.isEnabled }
        // The limiter starts off because nothing in this test enabled it in preferences.
        compose.waitUntil(5000) { limiter() == false }
        // Set but not applied: only the sync brings it into the effect.
        sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.limiterEnabledState.value = true
        compose.onNodeWithText(compose.activity.getString(R.string.eq_sync_effects)).performClick()
        // The limiter reads true only after the sync click.
        compose.waitUntil(5000) { limiter() == true }
    }

    @Test
    fun theEqualizerShortcutOpensTheEqualizerOnTheMainScreen() {
        val activity = compose.activity
        // Compose is brought to idle first, so the activity's content is set before the static
        // call below, which takes no activity argument.
        compose.waitForIdle()
        // EqualizerActivity calls this once it has started the main activity again.
        MainActivityKotlin.openEqualizerRemembered()
        compose.waitUntil(5000) { compose.onAllNodesWithText(activity.getString(R.string.eq_section_graphic_eq_title)).fetchSemanticsNodes().isNotEmpty() }
        // The view model's route must then read "equalizer".
        assertEquals("equalizer", activity.mainViewModel.route.value)
    }
}
