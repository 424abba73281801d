/*
 * Checks the home screen's volume card folded and expanded. The alarm stream is zeroed first and
 * the alarm label must be absent. A tap on the media card expands it. The last slider on screen is
 * then moved, and the test polls until AudioManager reports the matching alarm index.
 */
package com.zennera.precisevolume.main

import android.media.AudioManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's expandable volume card (the first commit's ExpandableVolumeSliderKt). */
@RunWith(RobolectricTestRunner::class)
class ExpandableVolumeCardTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivityKotlin>()

    @Test
    fun expandingTheCardShowsAllVolumesAndTheAlarmSliderSetsTheAlarmStream() {
        val audioManager = compose.activity.getSystemService(AudioManager::class.java)!!
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        val alarm = hasText(compose.activity.getString(R.string.alarm_volume_simple))
        // onAllNodes(...).fetchSemanticsNodes() returns an empty list rather than failing, so this
        // asserts that the folded card has no alarm row.
        assertEquals(0, compose.onAllNodes(alarm).fetchSemanticsNodes().size)
        // A tap on the card expands it; the other streams come in below the media slider, the alarm last.
        compose.onNodeWithText("Media", substring = true).performClick()
        compose.waitUntil(5000) { compose.onAllNodes(alarm).fetchSemanticsNodes().isNotEmpty() }
        val sliders = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        // The last node offering a SetProgress action is taken as the alarm slider.
        // SetProgress(60f) puts the slider's value at 60, and the check below treats that as 60
        // percent of the stream's range.
        sliders[sliders.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.SetProgress) { it(60f) }
        compose.waitUntil(5000) {
            shadowOf(Looper.getMainLooper()).idle()
            // The expected index is rounded to the nearest step: with a max of 7, 0.6 × 7 + 0.5 =
            // 4.7, truncated to 4. The main looper is idled inside the condition so that posted
            // work can run on each poll.
            audioManager.getStreamVolume(AudioManager.STREAM_ALARM) == (0.6f * max + 0.5f).toInt()
        }
    }
}
