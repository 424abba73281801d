package com.zennera.precisevolume.profiles

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.PrecisionProfilesActivityKotlin
import com.zennera.precisevolume.objects.PrecisionProfileObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.SingletonComponent
import java.time.Duration

/** The calibration wizard: from the profile editor through its steps to the calibrator's stored result. */
@RunWith(RobolectricTestRunner::class)
class CalibrationWizardTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun testTone() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun storedInternalSpeaker(): Map<String, String> {
        val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        val stored = ObjectSerializer.deserialize(preferences.getString("precisionProfileObjects", "")) as ArrayList<PrecisionProfileObject>
        return stored.map { it.strings }.first { it["deviceType"] == "3" }
    }

    private fun click(text: String) {
        // The volume popup's layer lies over the screen, so the controls are pressed through their click actions.
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** Lets the view model's timed steps (the countdown, the calibration's save) run. */
    private fun runFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        compose.waitForIdle()
    }

    /** Opens the internal speaker's profile in the editor and the wizard from there, up to the compatibility question. */
    private fun openCompatibilityCheck() {
        compose.tapCardArrow("Internal speaker")
        click("Internal Speaker")
        click("Recalibrate")
        compose.onNodeWithText("Calibration method").assertExists()
        click("Next")
        compose.onNodeWithText("Sound check").assertExists()
        click("Next")
        compose.onNodeWithText("Compatibility check").assertExists()
        // Play starts the test: a countdown, then the method's effect on the track.
        click("▶")
        runFor(2500)
    }

    /** Goes on from the compatibility question to the calibrator. */
    private fun openCalibrator() {
        openCompatibilityCheck()
        click("It got quieter")
        click("Continue")
        compose.onNodeWithText("Calibrator").assertExists()
    }

    @Test
    fun theWizardRunsToTheCalibratorAndStoresItsResult() {
        SingletonComponent.instance.sharedFunctionalityProvider.get()
        ActivityScenario.launch(PrecisionProfilesActivityKotlin::class.java).use {
            openCalibrator()

            // A (the effect one step up) against B (none), the slider moved until both sound alike.
            click("Left")
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(70f) }
            compose.waitForIdle()
            compose.onNodeWithText("3.5").assertExists()
            click("Right")
            click("Finish")
            // While the level is stored, the finishing dialog shows (its title and a progress bar, no buttons).
            compose.onNodeWithText("Finishing…").assertExists()
            runFor(1000)
            compose.onNodeWithText("Finishing…").assertDoesNotExist()
            compose.onNodeWithText("Calibration complete").assertExists()

            // Dynamics processing attenuates: the multiplier 3.5 is stored as 200 - 3.5 x 20.
            assertEquals("130.0", storedInternalSpeaker()["modeDynamicsProcessingMultiplierLevel"])
            click("OK")
            compose.onNodeWithText("Device info").assertExists()
        }
    }

    @Test
    fun backFromTheCalibratorReturnsToTheEditor() {
        SingletonComponent.instance.sharedFunctionalityProvider.get()
        ActivityScenario.launch(PrecisionProfilesActivityKotlin::class.java).use { scenario ->
            openCalibrator()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            compose.onNodeWithText("Calibrator").assertDoesNotExist()
            compose.onNodeWithText("Device info").assertExists()
        }
    }

    @Test
    fun theCalibratorsBackArrowReturnsToTheEditor() {
        SingletonComponent.instance.sharedFunctionalityProvider.get()
        ActivityScenario.launch(PrecisionProfilesActivityKotlin::class.java).use {
            openCalibrator()
            compose.onNodeWithContentDescription("Back").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            compose.onNodeWithText("Calibrator").assertDoesNotExist()
            compose.onNodeWithText("Device info").assertExists()
        }
    }

    @Test
    fun aTrackThatStayedTheSameEndsInTheNotCompatibleError() {
        SingletonComponent.instance.sharedFunctionalityProvider.get()
        ActivityScenario.launch(PrecisionProfilesActivityKotlin::class.java).use {
            openCompatibilityCheck()
            click("It stayed the same")
            click("Continue")
            compose.onNodeWithText("Error").assertExists()
            compose.onNodeWithText("Calibrator").assertDoesNotExist()
            assertEquals("-1.0", storedInternalSpeaker()["modeDynamicsProcessingMultiplierLevel"])
        }
    }
}
