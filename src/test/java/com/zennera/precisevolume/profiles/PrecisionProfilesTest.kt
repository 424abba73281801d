/*
 * Drives the precision profiles activity under Robolectric and checks the results in three places.
 * These are the serialized profile list in the app's default shared preferences, the shared
 * functionality object's profile state, and PrecisionController's active profile, uuid and
 * strength. Tests get the singleton's shared functionality through sharedFunctionality(), which
 * also idles the main looper, before launching the activity or sending system broadcasts. Devices
 * are faked with Robolectric shadows: audio outputs, the headset flag, bonded Bluetooth devices
 * and USB devices. Controls are pressed through semantics click actions. The "Add" indices follow
 * the type cards' fixed order.
 */
package com.zennera.precisevolume.profiles

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.PrecisionProfilesActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.objects.PrecisionProfileObject
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.ProfileDefaults
import unnamed.SingletonComponent
import java.time.Duration

/** Taps a type card's arrow: the one node beside the card's title that clicks and has no text. */
internal fun ComposeTestRule.tapCardArrow(title: String) {
    // The three matchers together describe the arrow: it is clickable, has a sibling with the
    // card's title, and has no Text property. onNode fails if this matches zero nodes or more than
    // one.
    onNode(hasClickAction() and hasAnySibling(hasText(title)) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))
        .performSemanticsAction(SemanticsActions.OnClick)
    // Waits for the list to recompose, so callers see it opened or folded.
    waitForIdle()
}

/** The precision profiles: the list, adding and editing a profile, and the profile applied on a device change. */
@RunWith(RobolectricTestRunner::class)
class PrecisionProfilesTest {
    /**
     * Empty rule: ActivityScenario or the broadcasts start the screens, and the rule only queries
     * and waits on their Compose tree.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    /**
     * Idling runs whatever the provider's creation posted to the main looper before the test reads
     * profiles or launches the activity.
     */
    private fun sharedFunctionality(): SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Suppress("UNCHECKED_CAST")
    private fun storedProfiles(): List<Map<String, String>> {
        val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        // The safe cast and orEmpty turn any result that is not an ArrayList, null included, into
        // an empty list, so none() checks pass when nothing is stored.
        val stored = ObjectSerializer.deserialize(preferences.getString("precisionProfileObjects", "")) as? ArrayList<PrecisionProfileObject>
        // Profiles are compared through their strings maps, so stored numbers are matched as text
        // such as "120.0".
        return stored.orEmpty().map { it.strings }
    }

    @Before
    fun testTone() {
        // The wizard's test player plays a bundled track; the host's media player is told it is playable.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    /** Opens the profiles activity, which starts on its list ("home"). */
    private fun openProfiles(): ActivityScenario<PrecisionProfilesActivityKotlin> {
        // Created before launch, so the activity starts with the process's profiles already
        // loaded.
        sharedFunctionality()
        return ActivityScenario.launch(PrecisionProfilesActivityKotlin::class.java)
    }

    @Test
    fun theProfilesHomeListsTheOutputTypes() {
        openProfiles().use {
            compose.onNodeWithText("Precision profiles").assertExists()
            // Card titles are matched exactly, in lowercase after the first word; profile names
            // such as "Internal Speaker" are capitalized and so never match a card title.
            for (type in listOf("Bluetooth device", "USB DAC", "Headphone jack", "Internal speaker")) {
                compose.onNodeWithText(type).assertExists()
            }
            // The first start gives the internal speaker its profile.
            compose.tapCardArrow("Internal speaker")
            // The card's arrow unfolds its profile list, where the profile's own name appears.
            compose.onNodeWithText("Internal Speaker").assertExists()
        }
    }

    @Test
    fun aTypeCardsArrowShowsItsProfilesAndATapMoreFoldsThem() {
        // The headset profile is stored before launch, so its card opens folded with that profile
        // in it.
        sharedFunctionality().createNewProfile_Headset()
        openProfiles().use {
            compose.onNodeWithText("Headphone Jack").assertDoesNotExist()
            compose.tapCardArrow("Headphone jack")
            compose.onNodeWithText("Headphone Jack").assertExists()
            compose.tapCardArrow("Headphone jack")
            compose.onNodeWithText("Headphone Jack").assertDoesNotExist()
        }
    }

    @Test
    fun theNavHostLaysTheBannerOverTheListAndStoresItsHeight() {
        openProfiles().use {
            compose.onNodeWithText("Precision profiles").assertExists()
            compose.waitForIdle()
            // Without pro the overlay shows the ad stand-in, a 50 dp box, and its layout callback saves that height.
            val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
            // With 0f as the default, the check fails if the height was never written.
            assertEquals(50f, preferences.getFloat("adMobBannerHeight", 0f))
        }
    }

    @Test
    fun aHeadphoneJackProfileIsAddedThroughItsStepsAndDeletedFromItsEditor() {
        openProfiles().use {
            // The volume popup's layer lies over the screen, so the controls are pressed through their click actions.
            // The add actions stand in the type order: Bluetooth, USB DAC, headphone jack, internal speaker.
            compose.onAllNodesWithText("Add")[2].performSemanticsAction(SemanticsActions.OnClick)
            // Step 1 asks for the headphones; plugging them in adds the profile and shows step 2.
            compose.onNodeWithText("Connect your headphones").assertExists()
            // The effects service listens for the plug.
            Robolectric.buildService(AudioEffectsManagementService::class.java).create()
            // The shadow audio manager reports a wired headset, matching the plug broadcast that
            // follows.
            @Suppress("DEPRECATION")
            sharedFunctionality().volumePrecisionManager.audioManager.isWiredHeadsetOn = true
            // In ACTION_HEADSET_PLUG a "state" of 1 means plugged in.
            app.sendBroadcast(Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1))
            // Advances the looper clock by 1500 ms so delayed work posted after the plug runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            // Polls the tree for up to 5000 ms until the detected dialog appears.
            compose.waitUntil(5000) { compose.onAllNodesWithText("Headphones detected").fetchSemanticsNodes().isNotEmpty() }
            // An effects service left from an earlier test may have shown the dialog too: the first one answers.
            compose.onAllNodesWithText("Continue")[0].performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            // Runs looper tasks posted by Continue, such as the save, before the preferences are
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            // deviceType "2" is the headphone jack's type, the same one createNewProfile_Headset
            // creates; single() also fails if the profile was added twice.
            assertEquals("Headphone Jack", storedProfiles().single { it["deviceType"] == "2" }["name"])
            // The new profile opens in the editor; its delete asks first.
            compose.onNodeWithText("Device info").assertExists()
            // In the editor this content description belongs to the delete action, which opens the
            // confirmation.
            compose.onNodeWithContentDescription("Localized description").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Delete permanently").assertExists()
            // Exact match: "Delete" does not match the dialog's "Delete permanently".
            compose.onNodeWithText("Delete").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            assertTrue(storedProfiles().none { it["deviceType"] == "2" })
            // After deletion the screen is back on the list with its type cards.
            compose.onNodeWithText("Headphone jack").assertExists()
        }
    }

    @Test
    fun aWiredHeadsetPluggedInActivatesItsProfile() {
        val sharedFunctionality = sharedFunctionality()
        sharedFunctionality.createNewProfile_Headset()
        // single fails unless exactly one headset profile exists.
        val headsetProfile = sharedFunctionality.profilesWrapper.value.single { it.deviceType == 2 }
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        @Suppress("DEPRECATION")
        audioManager.isWiredHeadsetOn = true
        // The second argument, true, makes the shadow notify registered audio device callbacks; no
        // activity is launched, so activation must come from that callback path.
        shadowOf(audioManager).addOutputDevice(
            AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), true
        )
        // The rule's waitUntil is used as a polling wait on controller state, not on the UI.
        compose.waitUntil(5000) { PrecisionController.activeProfile.value?.uuid == headsetProfile.uuid }
        // The active preset uuid is set to the profile's uuid along with the profile itself.
        assertEquals(headsetProfile.uuid, PrecisionController.activePresetUuid.value)
    }

    @Test
    fun aProfileIsForceActivatedFromItsEditorAndTheVolumeRunsOnItsLevel() {
        val sharedFunctionality = sharedFunctionality()
        sharedFunctionality.createNewProfile_Headset()
        val headset = sharedFunctionality.profilesWrapper.value.single { it.deviceType == 2 }
        // The stored level of 140 is what getProfileStrength must report once this profile is
        // active.
        sharedFunctionality.updateProfile(PrecisionProfilesViewModel.setMultiplier(headset, 140f))
        openProfiles().use {
            // No headphones are plugged in: the internal speaker's profile is the active one, as the output check sets it.
            val speaker = sharedFunctionality.profilesWrapper.value.single { it.deviceType == 3 }
            // Both values are set by hand so the force activation visibly moves from the speaker
            // to the headset.
            PrecisionController.activePresetUuid.value = speaker.uuid
            PrecisionController.activeProfile.value = speaker
            compose.tapCardArrow("Headphone jack")
            compose.onNodeWithText("Headphone Jack").performSemanticsAction(SemanticsActions.OnClick)
            // "More" opens the editor's overflow menu, where force activation is offered.
            compose.onNodeWithContentDescription("More").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Force activate").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Force activate?").assertExists()
            compose.onNodeWithText("Activate").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            // Lets the activation's looper work finish before the controller is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(headset.uuid, PrecisionController.activeProfile.value?.uuid)
            // The volume's gain is scaled by the active profile's stored level.
            assertEquals(140.0, PrecisionController.getProfileStrength(), 0.0)
        }
    }

    @Test
    fun calibratingAHeadphoneJackProfileWithNothingPluggedInSaysSoAndGotItOpensTheWizard() {
        // With the profile stored but no headset plugged in, Recalibrate reports the device as
        // missing.
        sharedFunctionality().createNewProfile_Headset()
        openProfiles().use {
            compose.tapCardArrow("Headphone jack")
            compose.onNodeWithText("Headphone Jack").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Recalibrate").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Device not detected").assertExists()
            compose.onNodeWithText("Plug headphones into the headphone jack to add its profile.").assertExists()
            // No closes it and stays in the editor; Got it opens the wizard anyway.
            compose.onNodeWithText("No").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            compose.onNodeWithText("Device not detected").assertDoesNotExist()
            // Recalibrate is tapped again because "No" dismissed the first dialog.
            compose.onNodeWithText("Recalibrate").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Got it").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            // The wizard's first step shows, as CalibrationWizardTest also checks.
            compose.onNodeWithText("Calibration method").assertExists()
        }
    }

    @Test
    fun theEditorsNotificationAccessRowOpensTheListenerSettings() {
        openProfiles().use {
            compose.tapCardArrow("Internal speaker")
            compose.onNodeWithText("Internal Speaker").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Better audio detection").assertExists()
            compose.onNodeWithText("Notification access").performSemanticsAction(SemanticsActions.OnClick)
            // nextStartedActivity takes the intent the application most recently started, so the
            // row must have started the listener settings screen.
            assertEquals(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)
        }
    }

    @Test
    fun theCalibrationMethodPickedInTheEditorIsStored() {
        sharedFunctionality().createNewProfile_Headset()
        openProfiles().use {
            compose.tapCardArrow("Headphone jack")
            compose.onNodeWithText("Headphone Jack").performSemanticsAction(SemanticsActions.OnClick)
            // Opens the method menu of the row.
            compose.onNodeWithText("Calibration method").performSemanticsAction(SemanticsActions.OnClick)
            // The first commit's menu: each entry is numbered and describes its method.
            compose.onNodeWithText("Lowers the output with a negative loudness target.").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            // The picked entry's mode UUID is stored in modeUUID; the fallback profile test
            // expects the same value for the same entry.
            assertEquals("62b99391-7a54-488a-a72e-374336293cb5", storedProfiles().single { it["deviceType"] == "2" }["modeUUID"])
            // The row's subtitle now numbers the picked method.
            compose.onNodeWithText("Method 2", substring = true).assertExists()
        }
    }

    @Test
    fun anInternalSpeakerProfileIsAdded() {
        val sharedFunctionality = sharedFunctionality()
        // Removes every internal speaker profile first, so its card offers "Add" and a fresh
        // profile is created.
        sharedFunctionality.profilesWrapper.value.filter { it.deviceType == 3 }.forEach { sharedFunctionality.deleteProfile(it.uuid) }
        openProfiles().use {
            // Index 3 is the internal speaker, the last card.
            compose.onAllNodesWithText("Add")[3].performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Internal speaker added").assertExists()
            compose.onNodeWithText("now has a profile of its own", substring = true).assertExists()
            // The added dialog's edit action opens the new profile in the editor.
            compose.onNodeWithContentDescription("Edit Profile Settings").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            // Runs the save's posted work before the preferences are read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Internal Speaker", storedProfiles().single { it["deviceType"] == "3" }["name"])
            // The new profile opens in the editor.
            compose.onNodeWithText("Device info").assertExists()
        }
    }

    @Test
    fun aPairedBluetoothDeviceGetsItsProfile() {
        // Both Bluetooth permissions are granted so the app is allowed to read the bonded devices.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(android.bluetooth.BluetoothManager::class.java)!!.adapter
        val headphones = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(headphones).setName("Travel buds")
        // The adapter reports this single device as bonded, so the Bluetooth add step lists it by
        // the name set above.
        shadowOf(adapter).setBondedDevices(setOf(headphones))
        openProfiles().use {
            compose.onAllNodesWithText("Add")[0].performSemanticsAction(SemanticsActions.OnClick)
            // Waits up to 5000 ms for the device list to load.
            compose.waitUntil(5000) { compose.onAllNodesWithText("Travel buds").fetchSemanticsNodes().isNotEmpty() }
            // Picking the device creates its profile.
            compose.onNodeWithText("Travel buds").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            // deviceType "0" is Bluetooth; the profile keeps the device's name and address.
            val stored = storedProfiles().single { it["deviceType"] == "0" }
            assertEquals("Travel buds", stored["name"])
            assertEquals("00:11:22:33:44:55", stored["address"])
        }
    }

    @Test
    fun aUsbDacIsDetectedAndGetsItsProfileOnceItsPermissionIsGranted() {
        // A configuration with one interface of the audio class, so the device looks like an audio
        // DAC.
        val config = UsbConfiguration(1, "audio", 0, 0)
        config.setInterfaces(arrayOf(UsbInterface(0, 0, "audio", UsbConstants.USB_CLASS_AUDIO, 1, 0)))
        // Uses reflection to pick the constructor with 16 parameters, makes it accessible, and
        // builds the device with a name, a configuration list and a serial reader.
        val dac = UsbDevice::class.java.declaredConstructors.single { it.parameterCount == 16 }.apply { isAccessible = true }
            .newInstance("/dev/bus/usb/001/002", 1, 2, 0, 0, 0, "Maker", "DAC One", "1.0", arrayOf(config),
                object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "SN1" },
                true, false, false, false, false) as UsbDevice
        // Kept for its USB permission action, which the granted answer below has to use.
        val sharedFunctionality = sharedFunctionality()
        openProfiles().use {
            compose.onAllNodesWithText("Add")[1].performSemanticsAction(SemanticsActions.OnClick)
            // Step 1 asks for the DAC; attaching it shows the detected dialog with its name.
            compose.onNodeWithText("Connect your USB DAC").assertExists()
            compose.onNodeWithText("Cancel").assertExists()
            // The effects service listens for the attach.
            Robolectric.buildService(AudioEffectsManagementService::class.java).create()
            // The second argument, false, registers the device without USB permission, so nothing
            // is stored until permission is granted.
            shadowOf(app.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(dac, false)
            // The attach broadcast carries the device, whose product name the dialog shows.
            app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, dac))
            shadowOf(Looper.getMainLooper()).idle()
            compose.onNodeWithText("USB DAC detected").assertExists()
            compose.onNodeWithText("DAC One", substring = true).assertExists()
            // Its Continue button asks for the USB permission.
            compose.onNodeWithText("Continue").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            // Continue only requests permission; no profile of type "1" exists yet.
            assertTrue(storedProfiles().none { it["deviceType"] == "1" })
            // The system's permission dialog answers: granted.
            app.sendBroadcast(
                Intent(sharedFunctionality.permissionHelperUtil.usbPermissionAction).setPackage(app.packageName)
                    .putExtra(UsbManager.EXTRA_DEVICE, dac).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true)
            )
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            // deviceType "1" is the USB DAC, named after the device's product name.
            assertEquals("DAC One", storedProfiles().single { it["deviceType"] == "1" }["name"])
            compose.onNodeWithText("USB DAC profile added").assertExists()
            compose.onNodeWithText("Continue").assertExists()
        }
    }

    @Test
    fun theDefaultFallbackProfileIsEditedFromTheMenu() {
        openProfiles().use {
            // The list's overflow menu holds the entry for the fallback profile.
            compose.onNodeWithContentDescription("More").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Default fallback profile").performSemanticsAction(SemanticsActions.OnClick)
            // The editor's method selector: the second method, which attenuates, so an unset level shows as 10 - 2.5.
            compose.onNodeWithText("Calibration method").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Lowers the output with a negative loudness target.").performSemanticsAction(SemanticsActions.OnClick)
            // The level field shows 7.5 until it is replaced with 4.
            compose.onNode(hasSetTextAction() and hasText("7.5")).performTextReplacement("4")
            compose.onNodeWithText("Save").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            // Stored among the profiles (no output matches its device type), where the engine finds it.
            val stored = storedProfiles().single { it["deviceType"] == "-1" }
            assertEquals("62b99391-7a54-488a-a72e-374336293cb5", stored["modeUUID"])
            // The typed 4 is stored as 120.0, which equals 200 - 4 x 20.
            assertEquals("120.0", stored["modeNegativeLoudnessEnhancerMultiplierLevel"])
            // defaultProfile returns the saved level, so what was saved in the editor is what it
            // reads.
            assertEquals(120f, ProfileDefaults.defaultProfile().modeNegativeLoudnessEnhancerMultiplierLevel)
        }
    }

    @Test
    fun theListsMenuOpensTheHelpPage() {
        openProfiles().use { scenario ->
            compose.onNodeWithContentDescription("More").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText("Help").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            // The activity's shadow records the intent the Help entry started, and the check
            // compares its data URI.
            scenario.onActivity { assertEquals(Uri.parse("https://redirect.example/precision-profiles"), shadowOf(it).nextStartedActivity.data) }
            // The menu closed before the page opened.
            compose.onNodeWithText("Default fallback profile").assertDoesNotExist()
        }
    }

    @Test
    fun theActivityClosedBeforeItsContentShowsEndsCleanly() {
        sharedFunctionality()
        // The activity is created and destroyed without start or resume, so its content never
        // shows; the test passes only if nothing throws.
        val activity = Robolectric.buildActivity(PrecisionProfilesActivityKotlin::class.java).create().destroy().get()
        // The controller's destroy step completed.
        assertTrue(activity.isDestroyed)
    }
}
