package com.zennera.precisevolume.profiles

import android.content.ComponentName
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.objects.PrecisionProfileObject
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.ui.PrecisionProfilesNavigation
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.storedMultiplier
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.SingletonComponent

/** The precision profiles: the list, adding and editing a profile, and the profile applied on a device change. */
@RunWith(RobolectricTestRunner::class)
class PrecisionProfilesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    private fun sharedFunctionality(): SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Suppress("UNCHECKED_CAST")
    private fun storedProfiles(): List<Map<String, String>> {
        val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        val stored = ObjectSerializer.deserialize(preferences.getString("precisionProfileObjects", "")) as? ArrayList<PrecisionProfileObject>
        return stored.orEmpty().map { it.strings }
    }

    @Before
    fun testTone() {
        // The wizard's test player plays a bundled track; the host's media player is told it is playable.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    /** The profiles activity's content: its view model and navigation, opened on "home". */
    private fun openProfiles(sharedFunctionality: SharedFunctionality): ActivityScenario<ComponentActivity> {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        return ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            val viewModel = ViewModelProvider(activity)[PrecisionProfilesViewModel::class.java]
            activity.setContent {
                MainAppTheme { PrecisionProfilesNavigation(sharedFunctionality, viewModel, "home") { activity.finish() } }
            }
        }
    }

    @Test
    fun theProfilesHomeListsTheOutputTypes() {
        openProfiles(sharedFunctionality()).use {
            compose.onNodeWithText("Precision profiles").assertExists()
            for (type in listOf("Bluetooth device", "USB DAC", "Headphone jack", "Internal speaker")) {
                compose.onNodeWithText(type).assertExists()
            }
            // The first start gives the internal speaker its profile.
            compose.onNodeWithText("Internal Speaker").assertExists()
        }
    }

    @Test
    fun aHeadphoneJackProfileIsAddedRenamedWithItsMultiplierStoredAndDeleted() {
        @Suppress("DEPRECATION")
        app.getSystemService(AudioManager::class.java)!!.isWiredHeadsetOn = true
        openProfiles(sharedFunctionality()).use {
            // The add actions stand in the type order: Bluetooth, USB DAC, headphone jack, internal speaker.
            compose.onAllNodesWithText("Add")[2].performClick()
            compose.onNode(hasSetTextAction() and hasText("Headphone Jack")).performTextReplacement("Studio headphones")
            compose.onNode(hasSetTextAction() and hasText("7.5")).performTextReplacement("3")
            compose.onNodeWithText("Save").performClick()
            compose.waitForIdle()

            val stored = storedProfiles().single { it["deviceType"] == "2" }
            assertEquals("Studio headphones", stored["name"])
            // Dynamics processing attenuates: a multiplier of 3 is stored as 200 - 3 x 20.
            assertEquals("140.0", stored["modeDynamicsProcessingMultiplierLevel"])

            compose.onNodeWithText("Delete permanently").performClick()
            compose.waitForIdle()
            assertTrue(storedProfiles().none { it["deviceType"] == "2" })
            compose.onNodeWithText("Headphone jack").assertExists()
        }
    }

    @Test
    fun aWiredHeadsetPluggedInActivatesItsProfile() {
        val sharedFunctionality = sharedFunctionality()
        sharedFunctionality.createNewProfile_Headset()
        val headsetProfile = sharedFunctionality.profilesWrapper.value.single { it.deviceType == 2 }
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        @Suppress("DEPRECATION")
        audioManager.isWiredHeadsetOn = true
        shadowOf(audioManager).addOutputDevice(
            AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true
        )
        compose.waitUntil(5000) { PrecisionController.activeProfile.value?.uuid == headsetProfile.uuid }
        assertEquals(headsetProfile.uuid, PrecisionController.activePresetUuid.value)
    }

    @Test
    fun anEnteredMultiplierIsStoredOnlyInItsRange() {
        // The louder method stores x 20, the attenuating ones 200 minus that.
        assertEquals(60f, storedMultiplier("3", positive = true, stored = 100f))
        assertEquals(140f, storedMultiplier("3", positive = false, stored = 100f))
        // Empty stores 0; out of range or not a number keeps what was stored.
        assertEquals(0f, storedMultiplier("", positive = true, stored = 100f))
        assertEquals(100f, storedMultiplier("11", positive = true, stored = 100f))
        assertEquals(100f, storedMultiplier("0", positive = false, stored = 100f))
        assertEquals(100f, storedMultiplier("x", positive = false, stored = 100f))
    }
}
