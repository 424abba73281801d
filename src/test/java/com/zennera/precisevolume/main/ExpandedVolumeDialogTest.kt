/*
 * Runs the expanded volume dialog activity under Compose tests. One test moves the fifth slider
 * and checks both the alarm index in AudioManager and the "index/max" label the dialog shows for
 * it. The other clicks the settings entry and waits for a started intent carrying the system
 * sound-settings action.
 */
package com.zennera.precisevolume.main

import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.ExpandedVolumeDialogKotlin
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExpandedVolumeDialogTest {
    @get:Rule
    val compose = createAndroidComposeRule<ExpandedVolumeDialogKotlin>()

    @Test
    fun theExpandedDialogChangesTheAlarmStream() {
        val audioManager = compose.activity.getSystemService(AudioManager::class.java)!!
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        compose.onNodeWithText("Alarm volume").assertExists()
        // Media, call, ring, notification, alarm: the alarm slider is the fifth.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[4]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
        // Same nearest-step rounding as the slider: with a max of 7, 0.4 × 7 + 0.5 = 3.3, which
        // gives index 3 and the label "3/7".
        val expected = (0.4f * max + 0.5f).toInt()
        compose.waitUntil(5000) {
            shadowOf(Looper.getMainLooper()).idle()
            audioManager.getStreamVolume(AudioManager.STREAM_ALARM) == expected
        }
        // Checked only after the wait, so the label has to follow the stream value the slider set.
        compose.onNodeWithText("$expected/$max").assertExists()
    }

    @Test
    fun theExpandedDialogsSettingsButtonOpensTheSystemSoundSettings() {
        // performSemanticsAction(OnClick) calls the node's click handler directly rather than
        // sending a touch.
        compose.onNodeWithText(compose.activity.getString(R.string.settings_name)).performSemanticsAction(SemanticsActions.OnClick)
        // The start runs on a background dispatcher from the application context.
        val app = shadowOf(compose.activity.application)
        // peekNextStartedActivity leaves the record in place, so nextStartedActivity on the next
        // line still finds it.
        compose.waitUntil(5000) { app.peekNextStartedActivity() != null }
        assertEquals(Settings.ACTION_SOUND_SETTINGS, app.nextStartedActivity.action)
    }
}
