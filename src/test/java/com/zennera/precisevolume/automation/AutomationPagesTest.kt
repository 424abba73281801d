package com.zennera.precisevolume.automation

import android.Manifest
import android.app.AlarmManager
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.receivers.DeviceEventReceiver
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsBluetooth
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsDateTime
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsHeadphoneJack
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsRoot
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityLauncher
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.SingletonComponent
import unnamed.VolumePresetData
import java.time.Duration
import java.util.HashMap

/** The automation pages the settings route shows: rules made there are stored and carried out on their event. */
@RunWith(RobolectricTestRunner::class)
class AutomationPagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    private val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val sharedFunctionality: SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }
    private val mainViewModel = MainViewModel(sharedFunctionality)

    private fun show(page: @Composable (NavHostController, MainViewModel, ActivityLauncher) -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            page(rememberNavController(), mainViewModel, launcher)
        }
    }

    private fun choose(row: String, entry: String) {
        compose.onAllNodesWithText(row)[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.onNodeWithText(entry).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    @Test
    fun theHubShowsTheBuyProPromptInsteadOfAnAutomationWithoutPro() {
        show { nav, vm, launcher -> AutomationSettingsRoot(nav, vm, AppsAutomationViewModel(app), launcher) }
        compose.onNodeWithText(app.getString(R.string.bluetooth_automation_name)).performClick()
        compose.onNodeWithText(app.getString(R.string.error_pro_feature_automation), substring = true).assertExists()
    }

    @Test
    fun aScheduleMadeOnTheDateTimePageIsArmedAndItsAlarmAppliesThePreset() {
        sharedFunctionality.volumePrecisionManager.savePreset(VolumePresetData(
            "Loud", "loud-1", null, null, null, null, null, null, null, null, null, null, null, 1f,
            null, null, null, null, null, null, null, null, null, null, null, HashMap(), null, null,
        ))
        show { nav, vm, launcher -> AutomationSettingsDateTime(nav, vm, launcher, DateTimeAutomationViewModel()) }
        compose.onNodeWithText(app.getString(R.string.date_time_automation_new_profile)).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Morning")
        compose.onNodeWithText(app.getString(android.R.string.ok)).performClick()
        compose.waitForIdle()
        val manager = sharedFunctionality.automationProfilesManager
        assertEquals(listOf("Morning"), manager.dateTimeProfiles.value.map { it.name })
        assertTrue(sharedFunctionality.preferences.getString("schedulerObjects", "")!!.isNotEmpty())

        compose.onNodeWithText("Morning").performClick()
        choose(app.getString(R.string.general_volume_presets), app.resources.getStringArray(R.array.automation_modes_volume_list)[2])
        choose(app.getString(R.string.general_activate_volume_preset), "Loud")
        val rule = manager.dateTimeProfiles.value.single()
        assertTrue(rule.enabled)
        assertEquals(2, rule.startTimeDateReachedMode)
        assertEquals("loud-1", rule.startDateTimeReachedSelectedVolumePresetUUID)

        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(rule.uuid, fired.getStringExtra("dateTimeAutomationUUID"))
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        app.sendBroadcast(fired)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun theHeadphoneRuleIsStoredAndThePlugEventStaysLockedWithoutPro() {
        show { nav, vm, launcher -> AutomationSettingsHeadphoneJack(nav, vm, launcher) }
        compose.onNodeWithText(app.getString(R.string.automation_enabled)).performClick()
        choose(app.getString(R.string.general_when_plugged_in), app.resources.getStringArray(R.array.automation_modes_volume_list)[2])
        val preset = sharedFunctionality.volumePrecisionManager.presetsState.value.first()
        choose(app.getString(R.string.general_activate_volume_preset), preset.name)
        val stored = sharedFunctionality.preferences.sharedPreferences
        assertTrue(stored.getBoolean("headphoneJackAutomationEnabled", false))
        assertEquals("2", stored.getString("automaticHeadphonesPlugged", ""))
        assertEquals(preset.uuid, stored.getString("headphoneJackAutomationPluggedUUID", ""))

        // The effects service registers the device-event receivers; without pro the plug applies nothing.
        Robolectric.buildService(AudioEffectsManagementService::class.java).create()
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is DeviceEventReceiver && it.intentFilter.hasAction(Intent.ACTION_HEADSET_PLUG) })
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun aPairedDeviceAddedOnTheBluetoothPageIsStoredAndItsConnectionStaysLockedWithoutPro() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("Car")
        shadowOf(adapter).setBondedDevices(setOf(device))
        show { nav, vm, launcher -> AutomationSettingsBluetooth(nav, vm, launcher, BluetoothAutomationViewModel()) }
        compose.onNodeWithText(app.getString(R.string.bluetooth_automation_add_device_dialog_title)).performClick()
        compose.onNodeWithText("Car").performClick()
        compose.waitForIdle()
        val manager = sharedFunctionality.automationProfilesManager
        assertEquals(listOf("00:11:22:33:44:55"), manager.bluetoothProfiles.value.map { it.address })
        choose(app.getString(R.string.general_when_connected), app.resources.getStringArray(R.array.automation_modes_volume_list)[2])
        assertEquals(2, manager.bluetoothProfiles.value.single().connectedVolumePresetsMode)
        assertTrue(sharedFunctionality.preferences.getString("automaticBluetoothDevices", "")!!.isNotEmpty())

        Robolectric.buildService(AudioEffectsManagementService::class.java).create()
        manager.bluetoothProfiles.value.single().connectedSelectedVolumePresetUUID =
            sharedFunctionality.volumePrecisionManager.presetsState.value.first().uuid
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(2, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun theEqualizerOffActionTurnsTheEqualizerOff() {
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        settings.equalizerEnabled.value = true
        app.sendBroadcast(Intent("com.zennera.precisevolume.IntentAction.DISABLE_EQUALIZER").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(settings.equalizerEnabledState.value)
    }
}
