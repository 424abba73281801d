package com.zennera.precisevolume.main

import android.app.Application
import android.content.Intent
import android.media.AudioManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.activities.VolumeDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VolumeDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDialogOpenedForAStreamChangesThatStream() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        val intent = Intent(app, VolumeDialogActivity::class.java).putExtra("stream", AudioManager.STREAM_ALARM)
        ActivityScenario.launch<VolumeDialogActivity>(intent).use {
            compose.onNodeWithText("Alarms").assertExists()
            compose.onNodeWithText("0/$max").assertExists()
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
            val expected = (0.4f * max + 0.5f).toInt()
            compose.waitUntil(5000) { audioManager.getStreamVolume(AudioManager.STREAM_ALARM) == expected }
            compose.onNodeWithText("$expected/$max").assertExists()
            assertEquals(expected, audioManager.getStreamVolume(AudioManager.STREAM_ALARM))
        }
    }
}
