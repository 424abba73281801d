/*
 * Opens the Status dialog from the main screen's overflow menu and checks its equalizer and
 * precision profile sections. The profile is set on VolumePrecisionManager before the dialog
 * opens, so the dialog has it when built. The dialog's content is a lazy list, so each expected
 * line is scrolled into view before its existence is asserted.
 */
package com.zennera.precisevolume.main

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.equalizer.ControlledAudioEffect
import com.zennera.precisevolume.equalizer.ControlledDynamicsProcessing
import com.zennera.precisevolume.precision.VolumePrecisionManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PrecisionProfileData

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class StatusDialogTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivityKotlin>()

    @Test
    fun theStatusDialogShowsTheEqualizersWorkingStatusAndTheActivePrecisionProfile() {
        // Waits for the first composition so the activity and its menu are in place before the
        // profile is set and the menu is used.
        compose.waitForIdle()
        // A Bluetooth profile on the second method (negative loudness enhancer) at strength 30.
        VolumePrecisionManager.setActiveProfile(PrecisionProfileData(name = "Test Buds", uuid = "p1", deviceType = 0,
            modeUUID = "62b99391-7a54-488a-a72e-374336293cb5", modeNegativeLoudnessEnhancerMultiplierLevel = 30f))
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText(compose.activity.getString(R.string.action_status)).performClick()
        // The toggled line is the first sign that the dialog's list has content, and waiting on it
        // caps the wait at five seconds.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Equalizer is toggled: on").fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.advanceTimeBy(1000)
        // Picks the scrollable node holding that line. onFirst keeps the first match if more than
        // one scrollable ancestor qualifies.
        val list = compose.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(hasText("Equalizer is toggled: on"))).onFirst()
        // the equalizer is on by default; no effect holds the (shadowed) audio session here
        for (line in listOf("Equalizer Working Status", "Equalizer is active: no", "Precision Profiles", "Name: Test Buds",
                "Working mode: Method 2", "Multiplier: 8.5")) {
            // Scrolling comes first because rows outside the viewport are not composed and would
            // fail assertExists.
            list.performScrollToNode(hasText(line))
            compose.onNodeWithText(line).assertExists()
        }
    }
}
