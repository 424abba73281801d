/*
 * Turns channel balance on in the stored preferences and opens the main activity's equalizer
 * route. It then moves the balance slider and checks that only the left channel's input gain on
 * the dynamics processing effect drops. The effect shadows let the engine configure the effect.
 * The test polls the stored strength and then the effect, because the handler applies the change
 * off the main thread.
 */
package com.zennera.precisevolume.equalizer

import android.os.Looper
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SingletonComponent

/**
 * The channel balance section on the equalizer route. Its handler moves the volume on a background
 * thread that outlasts the test, so it has a class (and JVM) of its own.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class EqualizerChannelBalanceTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun theChannelBalanceLowersTheLeftInputGain() {
        val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        sharedFunctionality.preferences.editor.putBoolean("newEqualizerEnabled", true)
            .putBoolean("channelBalanceEnabled", true).apply()
        // loadSettings rereads the preferences just written, so the equalizer section starts with
        // balance enabled.
        settings.loadSettings()
        Robolectric.buildActivity(MainActivityKotlin::class.java).setup()
        // Navigates by the route's visible label to reach the sheet that holds the section grid.
        compose.onNodeWithText(app.getString(R.string.nav_equalizer)).performClick()
        // The grid shows in the sheet: the balance item is scrolled into view first.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(app.getString(R.string.eq_section_channel_balance_title)))

        // Opening the item shows the balance sliders. They are matched by their -15 to 0 range,
        // and the first such node is the one that sets the left strength.
        compose.onNodeWithText(app.getString(R.string.eq_section_channel_balance_title)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        val balance = SemanticsMatcher("channel balance") {
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == -15f..0f
        }
        // -6 is expected to be stored as the left strength and then applied as channel 0's input
        // gain, with channel 1 left at 0.
        compose.onAllNodes(balance).onFirst().performSemanticsAction(SemanticsActions.SetProgress) { it(-6f) }
        val preferences = sharedFunctionality.preferences.sharedPreferences
        // Waited for rather than asserted at once, because storage and the effect are updated only
        // after the handler's background work runs.
        compose.waitUntil(5000) { preferences.getFloat("channelBalanceLeftStrength", 0f) == -6f }
        val dynamicsProcessing = sharedFunctionality.volumePrecisionManager.dynamicsProcessing!!
        compose.waitUntil(5000) { dynamicsProcessing.getInputGainByChannelIndex(0) == -6f }
        assertEquals(0f, dynamicsProcessing.getInputGainByChannelIndex(1), 0f)
    }
}
