/*
 * Drives the AutoEq utility and equalizer settings activities through Compose semantics, and
 * checks the shared settings object and the stored preferences they change. The AutoEq tests first
 * store AutoEq as on and wait for the settings' startup restore. They then start the effects
 * service so its settings receiver is registered. Next they pick, search for or import a profile,
 * and wait until the engine's preset objects carry its first gain. The effect shadows make audio
 * effects report control so the engine configures them, and the asset listing shadow returns only
 * a folder's direct entries. The last two tests clear the added profiles and move the buffer size
 * slider.
 */
package com.zennera.precisevolume.equalizer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.io.ByteArrayInputStream
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.R
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.Assert.assertFalse
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.AutoEqUtilityActivityKotlin
import com.zennera.precisevolume.activities.kotlin.EqualizerSettingsActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SingletonComponent

/** The AutoEq utility and the equalizer settings, each opened as its own activity. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class EqualizerActivitiesTest {
    /**
     * An empty rule: Robolectric launches the activities, and the rule only finds and drives their
     * composed content.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Idles the main looper right after building the container, so work it queued there has run
     * before a test uses it.
     */
    private fun sharedFunctionality(): SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * AutoEq stored as on before the container is built; returns once the settings' own startup
     * restore has loaded it. That restore reads the stored selection and writes it back to the
     * settings, so a pick made while it runs is overwritten with the stale value.
     */
    private fun autoEqOnSharedFunctionality(): SharedFunctionality {
        // Writes to the default shared preferences file before the container exists, so the
        // settings read AutoEq as on when they first load.
        val app = ApplicationProvider.getApplicationContext<PreciseVolumeApplication>()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("newEqualizerEnabled", true).putBoolean("autoEqEnabled", true).apply()
        return sharedFunctionality().also { sharedFunctionality ->
            compose.waitUntil(5000) { sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.autoEqEnabledState.value }
        }
    }

    @Test
    @Config(shadows = [DeviceAssetListing::class])
    fun pickingAnAutoEqProfileLoadsItsCurveIntoTheEngine() {
        val sharedFunctionality = autoEqOnSharedFunctionality()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        // The main screen starts the effects service, which registers the AutoEq settings receiver.
        Robolectric.buildService(AudioEffectsManagementService::class.java).create()
        val activity = Robolectric.buildActivity(AutoEqUtilityActivityKotlin::class.java).setup().get()
        // The profile list fills asynchronously from the asset folders, so the test waits for a
        // non-empty list before looking for a row.
        val profiles = activity.getViewModel().availableAutoEqProfilesFlow
        compose.waitUntil(5000) { profiles.value.isNotEmpty() }
        compose.waitForIdle()
        // The click goes through the semantics action rather than a touch gesture, so the row need
        // not be laid out on screen.
        compose.onNodeWithText("Generic IEM").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // The selection is kept as the asset path of the profile file, and the same string is
        // persisted under autoEqSelectedFile.
        assertEquals("AutoEq/oratory1990/in-ear/Generic IEM/Generic IEM.txt", settings.autoEqSelectedFileRef.value)
        assertEquals(settings.autoEqSelectedFileRef.value,
            sharedFunctionality.preferences.sharedPreferences.getString("autoEqSelectedFile", ""))
        // The profile's (frequency, gain) pairs reach the engine, which builds its pre-EQ from them.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); settings.presetObjectsState.value.isNotEmpty() }
        // The first preset object comes from the profile's first frequency/gain pair, which the
        // test expects to carry -2.0.
        assertEquals(-2.0f, settings.presetObjectsState.value.first().gain, 0f)
    }

    @Test
    @Config(shadows = [DeviceAssetListing::class])
    fun aProfileFoundBySearchLoadsItsCurveIntoTheEngine() {
        val sharedFunctionality = autoEqOnSharedFunctionality()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        Robolectric.buildService(AudioEffectsManagementService::class.java).create()
        val activity = Robolectric.buildActivity(AutoEqUtilityActivityKotlin::class.java).setup().get()
        compose.waitUntil(5000) { activity.getViewModel().availableAutoEqProfilesFlow.value.isNotEmpty() }
        // Counts the rows already showing the name, so the search's result can be recognised as
        // exactly one extra node.
        val listed = compose.onAllNodesWithText("Generic IEM").fetchSemanticsNodes().size
        compose.onNodeWithText(activity.getString(R.string.auto_eq_import_name)).performClick()
        // onNode needs exactly one text field to match once the search opens; the lowercase query
        // must still find the profile.
        compose.onNode(hasSetTextAction()).performTextInput("generic")
        compose.waitForIdle()
        // The search's result comes after the list under it, which holds the profile too.
        assertEquals(listed + 1, compose.onAllNodesWithText("Generic IEM").fetchSemanticsNodes().size)
        compose.onAllNodesWithText("Generic IEM").onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals("AutoEq/oratory1990/in-ear/Generic IEM/Generic IEM.txt", settings.autoEqSelectedFileRef.value)
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); settings.presetObjectsState.value.isNotEmpty() }
        assertEquals(-2.0f, settings.presetObjectsState.value.first().gain, 0f)
    }

    @Test
    @Config(shadows = [DeviceAssetListing::class])
    fun importingAnAutoEqFileLoadsItsCurveIntoTheEngine() {
        val sharedFunctionality = autoEqOnSharedFunctionality()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        Robolectric.buildService(AudioEffectsManagementService::class.java).create()
        val activity = Robolectric.buildActivity(AutoEqUtilityActivityKotlin::class.java).setup().get()
        // The shadow content resolver serves these two frequency/gain lines for the URI, so the
        // imported profile's first gain is -4.0.
        val file = Uri.parse("content://org.example.files/MyPhones.txt")
        shadowOf(activity.contentResolver).registerInputStream(file, ByteArrayInputStream("100 -4.0\n1000 0.0\n".toByteArray()))

        // The import button launches a get-content request, which the test answers with the URI as
        // an OK result, as a file picker would.
        compose.onNodeWithText(activity.getString(R.string.action_import)).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(file))
        compose.waitForIdle()
        // An imported profile is referenced by a path ending in its file name. That same path is
        // persisted and is the only entry in the added file locations.
        assertTrue(settings.autoEqSelectedFileRef.value.endsWith("MyPhones.txt"))
        assertEquals(settings.autoEqSelectedFileRef.value,
            sharedFunctionality.preferences.sharedPreferences.getString("autoEqSelectedFile", ""))
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); settings.presetObjectsState.value.isNotEmpty() }
        assertEquals(-4.0f, settings.presetObjectsState.value.first().gain, 0f)
        // The importer's list shows it under the added profiles.
        compose.onNodeWithText(activity.getString(R.string.auto_eq_previously_added_profiles)).assertExists()
        compose.onNodeWithText("MyPhones").assertExists()
        assertEquals(listOf(settings.autoEqSelectedFileRef.value), activity.getViewModel().fileLocationsFlow.value.map { it.path })
        // The bar's clear button shows once there is an added profile to clear.
        compose.onNodeWithContentDescription(activity.getString(R.string.action_refresh)).assertExists()
    }

    @Test
    @Config(shadows = [DeviceAssetListing::class])
    fun clearingTheAddedAutoEqProfilesTurnsAutoEqOff() {
        // Here AutoEq and the added file list are written after the container exists, and
        // loadSettings is called to read them back instead of waiting for the startup restore.
        val sharedFunctionality = sharedFunctionality()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        sharedFunctionality.preferences.editor.putBoolean("newEqualizerEnabled", true).putBoolean("autoEqEnabled", true).apply()
        // The file locations are stored as one serialized string holding the whole list.
        sharedFunctionality.preferences.editor.putString("autoEqFileLocations", ObjectSerializer.serialize(arrayListOf("/sdcard/MyPhones.txt"))).apply()
        settings.loadSettings()
        val activity = Robolectric.buildActivity(AutoEqUtilityActivityKotlin::class.java).setup().get()

        // The button described as refresh is the clear button. Confirming with Clear both empties
        // the added list and stores AutoEq as off.
        compose.onNodeWithContentDescription(activity.getString(R.string.action_refresh)).performClick()
        compose.onNodeWithText("Clear").performClick()
        compose.waitForIdle()
        assertTrue(activity.getViewModel().fileLocationsFlow.value.isEmpty())
        // The default is true, so a missing key fails the check and only a stored false passes.
        assertFalse(sharedFunctionality.preferences.sharedPreferences.getBoolean("autoEqEnabled", true))
    }

    @Test
    fun theBufferSizeSliderSetsTheEnginesBufferSize() {
        val sharedFunctionality = sharedFunctionality()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        // Only setup is needed, because the test works through the composed screen rather than the
        // activity object.
        Robolectric.buildActivity(EqualizerSettingsActivityKotlin::class.java).setup()

        compose.onNodeWithText("Buffer size").assertExists()
        // The slider is found by its range of 1 to 16, since it is matched by semantics rather
        // than by text.
        val bufferSlider = SemanticsMatcher("buffer size slider") {
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == 1f..16f
        }
        // Moving the slider to 8 is expected to give a buffer size of 4096, held in
        // preferredSampleRateState and stored under the preferredSampleRate key.
        compose.onNode(bufferSlider).performSemanticsAction(SemanticsActions.SetProgress) { it(8f) }
        compose.waitForIdle()
        assertEquals(4096, settings.preferredSampleRateState.value)
        assertEquals(4096, sharedFunctionality.preferences.sharedPreferences.getInt("preferredSampleRate", 0))
    }
}
