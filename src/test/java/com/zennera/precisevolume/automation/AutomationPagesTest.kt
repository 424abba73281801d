/*
 * Robolectric tests that drive the automation settings pages through a Compose test rule and check
 * what those pages store and what the stored rules do. Each test seeds presets, rules or system
 * shadows through the shared functionality singleton and opens a route on a SettingsHost. It then
 * clicks nodes found by text, content description or semantics, and asserts on the automation
 * profiles manager, shared preferences or shadow state. Several tests then fire the matching
 * broadcast or run the service task, and compare the music stream volume with a low value set
 * beforehand. Work posted off the composition is reached by idling the main looper or by polling
 * with waitUntil.
 */
package com.zennera.precisevolume.automation

import android.Manifest
import android.app.AlarmManager
import android.app.AppOpsManager
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.hardware.usb.IUsbSerialReader
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.receivers.DeviceEventReceiver
import com.zennera.precisevolume.services.kotlin.AppsAutomationService
import com.zennera.precisevolume.util.AutomationProfilesManager
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import com.zennera.precisevolume.settings.SettingsHost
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
import org.robolectric.shadows.ShadowUsageStatsManager
import unnamed.DateTimeProfile
import unnamed.EqualizerTemplates
import unnamed.ServiceTask
import unnamed.SingletonComponent
import unnamed.VolumePresetData
import java.time.Duration
import java.util.HashMap

/** The automation pages the settings route shows: rules made there are stored and carried out on their event. */
@RunWith(RobolectricTestRunner::class)
class AutomationPagesTest {
    /**
     * An empty compose rule owns no activity, so its finders search whichever composition the test
     * builds through open, a SettingsHost or an ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The generic getter is cast to PreciseVolumeApplication, so the test runner has to be set up
     * with that application class or every test fails here.
     */
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    /**
     * Tests lower the music stream to a known low value before an event, then read it back to see
     * whether a preset was applied.
     */
    private val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * The also block idles the main looper, so work posted while the shared functionality is being
     * obtained has run before any test body starts.
     */
    private val sharedFunctionality: SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }
    /** Made when a page opens, after the test's presets are stored: its start reloads the stored presets on another thread. */
    private val mainViewModel by lazy { MainViewModel(sharedFunctionality) }
    /**
     * A getter rather than a stored field, so each read goes through the shared functionality's
     * current manager.
     */
    private val manager get() = sharedFunctionality.automationProfilesManager

    /**
     * Opens a route on a fresh host; the first call also creates mainViewModel, after any presets
     * the test has already saved.
     */
    private fun open(route: String) {
        // A plain ComponentActivity built and set up by Robolectric gives SettingsHost something
        // to attach its content to.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = SettingsHost(activity, mainViewModel)
        // runOnIdle runs the navigation on the UI thread once composition has settled; waitForIdle
        // then lets the new page compose before nodes are looked up.
        compose.runOnIdle { host.navController.navigate(route) }
        compose.waitForIdle()
    }

    /**
     * Clicks the first node in tree order whose text equals text exactly, so on-page rows win over
     * popups that come later in the tree.
     */
    private fun tap(text: String) {
        // The OnClick action is invoked directly and no touch is injected; the lookup fails when
        // no node has the text.
        compose.onAllNodesWithText(text)[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** The last node with the text: in a popup or dialog, which come after the page in the tree. */
    private fun tapLast(text: String) {
        // Polls for up to 3000 ms, because menus and dialogs can appear a frame or more after the
        // tap that opens them.
        compose.waitUntil(3000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        // The index is the node count minus one; with two matching nodes, one on the page and one
        // in a menu, index 1 picks the menu entry.
        compose.onAllNodesWithText(text).let { it[it.fetchSemanticsNodes().size - 1] }.performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** Opens a row's menu or sheet and picks entry there. */
    private fun choose(row: String, entry: String) {
        // The row is found with tap, so the first match is opened, and the entry is found with
        // tapLast so the popup's copy is chosen.
        tap(row)
        tapLast(entry)
    }

    /**
     * Tests pick index 2 of these mode arrays and later expect a stored mode of 2, so array order
     * and stored mode numbers line up.
     */
    private val volumeModes get() = app.resources.getStringArray(R.array.automation_modes_volume_list)
    private val equalizerModes get() = app.resources.getStringArray(R.array.automation_modes_equalizer_list)

    /**
     * Only the name and uuid vary; every other constructor argument is fixed, and the rules later
     * refer to the preset by its uuid.
     */
    private fun savePreset(name: String, uuid: String) = sharedFunctionality.volumePrecisionManager.savePreset(VolumePresetData(
        name, uuid, null, null, null, null, null, null, null, null, null, null, null, 1f,
        null, null, null, null, null, null, null, null, null, null, null, HashMap(), null, null,
    ))

    /** A schedule named name, made with the page's add button and its sheet. */
    private fun newSchedule(name: String) {
        // The add button is found by a content description equal to the dialog title string.
        compose.onNodeWithContentDescription(app.getString(R.string.new_date_time_automation_dialog_title)).performClick()
        compose.waitForIdle()
        // onNode requires exactly one node with a set-text action, so the sheet is expected to
        // hold a single text field.
        compose.onNode(hasSetTextAction()).performTextInput(name)
        // Creating the schedule adds a profile with this name, which the tests then read back from
        // the manager.
        tap(app.getString(R.string.action_create))
    }

    /** Taps a rule list's row: its rule dialog opens 25 ms after the tap. */
    private fun openRow(title: String) {
        // tapLast is used because the title can also appear in other nodes; the row is taken as
        // the last match.
        tapLast(title)
        // Advancing the paused main looper clock by 50 ms gets past the row's delay before the
        // rule dialog is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        compose.waitForIdle()
    }

    @Test
    fun theHubOpensFromSettingsHomeAndShowsTheBuyProPromptInsteadOfAnAutomationWithoutPro() {
        // The real main activity is launched here, so the route starts from its own navigation
        // rather than from a SettingsHost; use closes the scenario at the end.
        ActivityScenario.launch(MainActivityKotlin::class.java).use {
            tap(app.getString(R.string.nav_settings))
            tap(app.getString(R.string.settings_automation_name))
            // Each of the six hub entries has to exist as a node with that exact text.
            listOf(R.string.bluetooth_automation_name, R.string.headphone_jack_automation_name, R.string.usb_automation_name,
                R.string.date_time_automation_name, R.string.apps_automation_name, R.string.reboot_automation_name)
                .forEach { compose.onNodeWithText(app.getString(it)).assertExists() }
            tap(app.getString(R.string.bluetooth_automation_name))
            // With no pro unlock the Bluetooth entry shows the pro error text; the match is on a
            // substring, so the message may hold more text.
            compose.onNodeWithText(app.getString(R.string.error_pro_feature_automation), substring = true).assertExists()
        }
    }

    @Test
    fun theDateTimePagesSwitchArmsTheEnabledRulesOnlyWhileItIsOn() {
        // Allowing exact alarms keeps the permission dialog away, so the page switch can arm the
        // rule.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // A single stored schedule is placed straight into the manager's state before the page
        // opens.
        manager.dateTimeProfiles.value = listOf(DateTimeProfile("on", "Morning", 0L, 0L, 0, 7, 2, "p", 0, "", emptyList(), 0, 0, true))
        open("settings_automation_date_time")
        // The shadow alarm manager lists every alarm that has been set but not cancelled, which
        // the loop counts after each click.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The page's switch (the rule's own toggle is a checkbox): on, off, on again.
        listOf(1, 0, 1).forEach { armed ->
            compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)).performClick()
            compose.waitForIdle()
            // Switching on arms the one stored rule (count 1); switching off cancels it (count 0).
            assertEquals(armed, alarms.scheduledAlarms.size)
        }
    }

    @Test
    fun aScheduleOnChosenDaysIsArmedAndItsAlarmAppliesThePreset() {
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The preset has to exist before the page opens, so the view model's reload and the preset
        // chooser can see it.
        savePreset("Loud", "loud-1")
        open("settings_automation_date_time")
        // The page's switch first: the rules are armed only while it is on.
        compose.onAllNodes(isToggleable())[0].performClick()
        // The schedule starts with default values; every later step in this test edits that one
        // rule through its dialog.
        newSchedule("Morning")
        // Creating the schedule updates the manager's state at once, before the rule dialog is
        // opened.
        assertEquals(listOf("Morning"), manager.dateTimeProfiles.value.map { it.name })

        // The new schedule's row is tapped to open its rule dialog.
        openRow("Morning")
        tap(app.getString(R.string.settings_date_time_automation_start_time))
        // The clock mark is found by its content description and clicked with a real touch,
        // because it is tapped by position.
        compose.onNodeWithContentDescription("9 o'clock").performTouchInput { click() }
        tapLast(app.getString(R.string.action_ok))
        // The rule dialog's body is the first commit's: its days row opens the day picker, its
        // volume "when reached" row picks the mode, the preset row shows under mode 2.
        tap(app.getString(R.string.settings_date_time_automation_repeat_days_relaxed))
        tap(app.resources.getStringArray(R.array.general_days_week)[0])
        tap(app.resources.getStringArray(R.array.general_days_week)[1])
        tap(app.getString(R.string.action_ok))
        choose(app.getString(R.string.general_when_reached), volumeModes[2])
        choose(app.getString(R.string.general_activate_volume_preset), "Loud")
        tap(app.getString(R.string.general_done))
        // The rule's toggle is the toggleable node whose parent holds the text Morning, so the
        // page switch is not picked again.
        compose.onNode(isToggleable() and hasParent(hasText("Morning"))).performClick()
        compose.waitForIdle()
        // single fails unless exactly one schedule is stored.
        val rule = manager.dateTimeProfiles.value.single()
        assertTrue(rule.enabled)
        // Tapping the first two day names stores indices 0 and 1; they are sorted so the order of
        // the taps does not matter.
        assertEquals(listOf(0, 1), rule.repeatDays.sorted())
        assertEquals(21, rule.startTimeHour)
        assertEquals(2, rule.startTimeDateReachedMode)
        assertEquals("loud-1", rule.startDateTimeReachedSelectedVolumePresetUUID)

        // The toggle arms the alarms again a second later.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Polls for up to 5000 ms, because the alarm is set after a delay and not inside the
        // click.
        compose.waitUntil(5000) { alarms.scheduledAlarms.isNotEmpty() }
        // single fails if the toggle armed more than one alarm.
        val alarm = alarms.scheduledAlarms.single()
        // The pending intent's saved intent is the broadcast the alarm would send, so it can be
        // fired by hand.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(rule.uuid, fired.getStringExtra("dateTimeAutomationUUID"))
        // Volume 2 is a low start value, so reaching the maximum shows that the preset was
        // applied.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        // The alarm is delivered as an ordinary broadcast, and idling the main looper then runs
        // its receiver.
        app.sendBroadcast(fired)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun theExactAlarmDialogsIgnoreIsRemembered() {
        // With exact alarms denied, switching the page on shows the permission dialog instead of
        // arming anything.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(false)
        open("settings_automation_date_time")
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.permission_alarms_dialog_content)).assertExists()
        // The button is found by its literal English label.
        tap("Ignore")
        // The choice is kept in shared preferences under this key, so the dialog stays hidden
        // after it is dismissed.
        assertTrue(sharedFunctionality.preferences.sharedPreferences.getBoolean("ignoreExactAlarmsDateTimeAutomations", false))
        compose.onNodeWithText(app.getString(R.string.permission_alarms_dialog_content)).assertDoesNotExist()
    }

    @Test
    fun aScheduleIsRenamedAndThenDeleted() {
        // The row opens its rule only where exact alarms may be set (else the permission dialog shows).
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // This test never turns the page switch on; it only creates, renames and deletes the
        // schedule.
        open("settings_automation_date_time")
        newSchedule("Morning")
        openRow("Morning")
        // The rule dialog's icon button renames.
        compose.onNode(SemanticsMatcher("the icon button") {
            // The matcher keeps nodes with the Button role that have neither text nor a content
            // description, which has to single out the rename icon button.
            it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button && SemanticsProperties.Text !in it.config &&
                SemanticsProperties.ContentDescription !in it.config
        }).performClick()
        compose.waitForIdle()
        // performTextReplacement clears the old name before typing, so the stored name is exactly
        // Evening.
        compose.onNode(hasSetTextAction()).performTextReplacement("Evening")
        // tapLast picks the dialog's Rename button over any other node with that text.
        tapLast(app.getString(R.string.action_rename))
        tap(app.getString(R.string.general_done))
        assertEquals(listOf("Evening"), manager.dateTimeProfiles.value.map { it.name })
        // A new AutomationProfilesManager reads the profiles from storage, so this checks that the
        // rename was saved and did not only change state in memory.
        assertEquals(listOf("Evening"), AutomationProfilesManager(sharedFunctionality).dateTimeProfiles.value.map { it.name })

        openRow("Evening")
        // Delete in the rule dialog opens a confirmation and removes nothing yet.
        tap(app.getString(R.string.general_delete))
        compose.onNodeWithText(app.getString(R.string.warning_cannot_be_undone)).assertExists()
        // Index 1 is the confirmation's Delete button, which comes after the rule dialog's button
        // in the tree.
        compose.onAllNodesWithText(app.getString(R.string.general_delete))[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertTrue(manager.dateTimeProfiles.value.isEmpty())
    }

    @Test
    fun aScheduleGetsTheStartDatePickedInItsStartDatePicker() {
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        open("settings_automation_date_time")
        newSchedule("Trip")
        openRow("Trip")
        tap(app.getString(R.string.settings_date_time_automation_start_date))
        // The picker dialog shows this month; a day other than today is picked and confirmed.
        val today = java.util.Calendar.getInstance()
        // Picks the 15th, or the 16th when today is the 15th, so the pick always differs from
        // today; on the 15th the test picks 16.
        val pick = if (today.get(java.util.Calendar.DAY_OF_MONTH) == 15) 16 else 15
        // Nodes are matched on a substring plus a click action, and the first one is taken as the
        // picker's day cell.
        compose.onAllNodes(hasText("$pick", substring = true) and androidx.compose.ui.test.hasClickAction())[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        tapLast(app.getString(R.string.action_ok))
        // The expected label is today's month and year with the picked day, in MM/dd/yyyy form,
        // for example 15 in the current month.
        val shown = android.text.format.DateFormat.format("MM/dd/yyyy", (today.clone() as java.util.Calendar).apply { set(java.util.Calendar.DAY_OF_MONTH, pick) })
        // Exactly one node has to show the formatted date after the picker closes.
        assertEquals(1, compose.onAllNodesWithText(shown.toString()).fetchSemanticsNodes().size)
        tap(app.getString(R.string.general_done))
        val stored = AutomationProfilesManager(sharedFunctionality).dateTimeProfiles.value.single { it.name == "Trip" }
        // The stored start date is in epoch milliseconds and is read back through a Calendar in
        // the default time zone.
        val day = java.util.Calendar.getInstance().apply { timeInMillis = stored.startDate }
        // Year, month and day have to match the pick, and the hour has to be 0, so the date is
        // stored at the start of that day.
        assertEquals(listOf(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), pick, 0),
            listOf(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH), day.get(java.util.Calendar.HOUR_OF_DAY)))
    }

    @Test
    fun aScheduleRepeatsEveryNUnitsChosenInItsIntervalDialog() {
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        open("settings_automation_date_time")
        newSchedule("Pills")
        openRow("Pills")
        // Opens the repeat interval dialog, which holds a number field and a unit chooser.
        tap(app.getString(R.string.settings_date_time_automation_repeat_every_relaxed))
        val units = app.resources.getStringArray(R.array.general_time_units_plural)
        // The interval field is the dialog's only editable node; its text is replaced by 3.
        compose.onNode(hasSetTextAction()).performTextReplacement("3")
        // The unit row shows units[0] at first; choose opens it and picks units[1], which is
        // stored as unit index 1.
        choose(units[0], units[1])
        tapLast(app.getString(R.string.action_ok))
        tap(app.getString(R.string.general_done))
        val stored = AutomationProfilesManager(sharedFunctionality).dateTimeProfiles.value.single { it.name == "Pills" }
        // The pair compares interval and unit together: 3 and 1, from the text typed and the
        // second unit picked.
        assertEquals(3 to 1, stored.repeatInterval to stored.repeatIntervalUnit)
    }

    @Test
    fun aBluetoothDeviceRuleWithTwoPresetsIsStoredAndItsConnectionStaysLockedWithoutPro() {
        // Both Bluetooth permissions are granted up front, so the page lists bonded devices and
        // shows no permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The remote device comes from the shadow adapter and is then named and marked as bonded.
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("Car")
        // Only bonded devices are offered in the add dialog, so this device is the one tapped
        // below.
        shadowOf(adapter).setBondedDevices(setOf(device))
        shadowOf(adapter).setEnabled(true)
        savePreset("Loud", "loud-1")
        savePreset("Quiet", "quiet-1")
        // The two presets are taken back from the manager's state by uuid, so later asserts use
        // their stored names and uuids.
        val presets = sharedFunctionality.volumePrecisionManager.presetsState.value.filter { it.uuid in setOf("loud-1", "quiet-1") }
        val equalizer = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        // The equalizer list is replaced with one template preset, and savePresetList stores it
        // before the page loads presets.
        equalizer.presets.value = listOf(EqualizerTemplates.createPreset(0, "Warm"))
        equalizer.savePresetList(false)
        open("settings_automation_bluetooth")
        // The page reads the adapter's state when it shows; the add button needs it on.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); sharedFunctionality.permissionHelperUtil.bluetoothEnabledFlow.value }
        // The add button is found by a content description equal to the add-device dialog title.
        compose.onNodeWithContentDescription(app.getString(R.string.bluetooth_automation_add_device_dialog_title)).performClick()
        compose.waitForIdle()
        tap("Car")
        // Picking the device stores a profile for its address at once.
        assertEquals(listOf("00:11:22:33:44:55"), manager.bluetoothProfiles.value.map { it.address })

        // The row opens its rule 25 ms after the tap.
        tapLast("Car")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Choosing volume mode 2 for the connected case is what brings up the preset chooser row
        // picked next.
        choose(app.getString(R.string.general_when_connected), volumeModes[2])
        choose(app.getString(R.string.general_activate_volume_preset), presets[0].name)
        choose(app.getString(R.string.general_when_disconnected), volumeModes[2])
        // Index 1 is the disconnected preset chooser, shown once that mode is also 2.
        compose.onAllNodesWithText(app.getString(R.string.general_activate_volume_preset))[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // tapLast picks the preset from the chooser's list, after the same name shown on the page.
        tapLast(presets[1].name!!)
        // The equalizer's "when connected" row is the second with that title.
        compose.onAllNodesWithText(app.getString(R.string.general_when_connected))[1].performSemanticsAction(SemanticsActions.OnClick)
        tapLast(equalizerModes[2])
        choose(app.getString(R.string.general_activate_equalizer_preset), "Warm")
        tap(app.getString(R.string.general_done))
        val rule = manager.bluetoothProfiles.value.single()
        // Mode and uuid are compared as a pair, so a wrong preset and a wrong mode give one clear
        // failure.
        assertEquals(2 to equalizer.presets.value.single().uuid, rule.connectedEqualizerPresetsMode to rule.connectedSelectedEqualizerPresetUUID)
        assertEquals(listOf(2, 2), listOf(rule.connectedVolumePresetsMode, rule.disconnectedVolumePresetsMode))
        assertEquals(listOf(presets[0].uuid, presets[1].uuid), listOf(rule.connectedSelectedVolumePresetUUID, rule.disconnectedSelectedVolumePresetUUID))
        // Loading from storage shows that the disconnected preset was saved as well as held in
        // state.
        assertEquals(presets[1].uuid, manager.loadBluetoothAutomationProfiles().single().disconnectedSelectedVolumePresetUUID)

        // Creating the effects service registers its device-event receivers, so the connection
        // broadcast below has a listener.
        Robolectric.buildService(AudioEffectsManagementService::class.java).create()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        // The connection broadcast carries the same shadow device that the rule was made for.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The volume is still 2 after 300 ms of looper time; the test's name puts this down to the
        // missing pro unlock.
        assertEquals(2, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun aBondedDeviceWithoutANameIsListedByItsAddressAndAdded() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The bonded device is never given a name.
        shadowOf(adapter).setBondedDevices(setOf(adapter.getRemoteDevice("00:11:22:33:44:77")))
        shadowOf(adapter).setEnabled(true)
        open("settings_automation_bluetooth")
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); sharedFunctionality.permissionHelperUtil.bluetoothEnabledFlow.value }
        compose.onNodeWithContentDescription(app.getString(R.string.bluetooth_automation_add_device_dialog_title)).performClick()
        compose.waitForIdle()
        // The add dialog labels the nameless device with its address, and that text is what gets
        // tapped.
        tap("00:11:22:33:44:77")
        assertEquals(listOf("00:11:22:33:44:77"), manager.bluetoothProfiles.value.map { it.address })
    }

    @Test
    fun theHeadphoneRuleWithBothPresetsIsStoredAndThePlugEventStaysLockedWithoutPro() {
        open("settings_automation_headphones")
        // The page's first row shows its status and holds its switch.
        tap(app.getString(R.string.status_disabled))
        choose(app.getString(R.string.general_when_plugged_in), volumeModes[2])
        // Uses the first preset already in the manager's state, so no preset is saved by this
        // test.
        val preset = sharedFunctionality.volumePrecisionManager.presetsState.value.first()
        choose(app.getString(R.string.general_activate_volume_preset), preset.name)
        val stored = sharedFunctionality.preferences.sharedPreferences
        assertTrue(stored.getBoolean("headphoneJackAutomationEnabled", false))
        // The plugged mode is stored as the string "2" in shared preferences, not as an int.
        assertEquals("2", stored.getString("automaticHeadphonesPlugged", ""))
        assertEquals(preset.uuid, stored.getString("headphoneJackAutomationPluggedUUID", ""))
        // The unplugged volume preset: the second chooser row, shown once its mode is 2.
        choose(app.getString(R.string.general_when_unplugged), volumeModes[2])
        compose.onAllNodesWithText(app.getString(R.string.general_activate_volume_preset))[1].performSemanticsAction(SemanticsActions.OnClick)
        tapLast(preset.name)
        assertEquals(preset.uuid, stored.getString("headphoneJackAutomationUnpluggedUUID", ""))

        // The effects service registers the device-event receivers; without pro the plug applies nothing.
        Robolectric.buildService(AudioEffectsManagementService::class.java).create()
        // At least one registered receiver has to be a DeviceEventReceiver that listens for the
        // headset plug action.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is DeviceEventReceiver && it.intentFilter.hasAction(Intent.ACTION_HEADSET_PLUG) })
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        // A state extra of 1 marks the headset as plugged in.
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        shadowOf(Looper.getMainLooper()).idle()
        // Volume stays at 2, so the plugged preset was not applied.
        assertEquals(2, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun theHeadphonePagesUnpluggedEqualizerPresetIsStored() {
        val equalizer = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        equalizer.presets.value = listOf(EqualizerTemplates.createPreset(0, "Warm"))
        open("settings_automation_headphones")
        tap(app.getString(R.string.status_disabled))
        // The equalizer's "when unplugged" row is the second with that title.
        compose.onAllNodesWithText(app.getString(R.string.general_when_unplugged))[1].performSemanticsAction(SemanticsActions.OnClick)
        tapLast(equalizerModes[2])
        choose(app.getString(R.string.general_activate_equalizer_preset), "Warm")
        val stored = sharedFunctionality.preferences.sharedPreferences
        // The unplugged equalizer mode is stored as a string, like the volume modes.
        assertEquals("2", stored.getString("automaticHeadphonesEqualizerPresetsUnpluggedMode", ""))
        assertEquals(equalizer.presets.value.single().uuid, stored.getString("headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID", ""))
    }

    @Test
    fun theHeadphonePagesBackArrowReturnsToTheAutomationHub() {
        // This test builds its own host instead of calling open, because it needs the hub on the
        // back stack under the headphones page.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = SettingsHost(activity, mainViewModel)
        // Both routes are pushed in one UI-thread block, so the headphones page sits right above
        // the hub.
        compose.runOnIdle { host.navController.navigate("settings_automation"); host.navController.navigate("settings_automation_headphones") }
        // The back arrow is found by its content description, Back.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        // Popping the headphones page has to leave the hub as the current destination.
        assertEquals("settings_automation", host.navController.currentDestination?.route)
    }

    @Test
    fun aUsbDeviceAttachedWhileTheUsbPageWaitsIsDetectedAskedForAndBecomesAStoredRule() {
        // One configuration with a single interface of the USB audio class, which the page's
        // detection uses to treat the device as audio.
        val config = UsbConfiguration(1, "audio", 0, 0)
        config.setInterfaces(arrayOf(UsbInterface(0, 0, "audio", UsbConstants.USB_CLASS_AUDIO, 1, 0)))
        // The device is made through the 16-parameter constructor made accessible by reflection;
        // its serial reader stub returns SN1 for any package.
        val device = UsbDevice::class.java.declaredConstructors.single { it.parameterCount == 16 }.apply { isAccessible = true }
            .newInstance("/dev/bus/usb/001/002", 1, 2, 0, 0, 0, "Maker", "DAC One", "1.0", arrayOf(config),
                object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "SN1" },
                true, false, false, false, false) as UsbDevice
        // The device is added to the shadow USB manager with the permission flag false, so the
        // page has to ask for permission.
        shadowOf(app.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(device, false)
        // The effects service is created before the page opens, so it is already running when the
        // attach broadcast arrives.
        Robolectric.buildService(AudioEffectsManagementService::class.java).create()
        open("settings_automation_usb")
        // The scan button is found by a content description equal to the device title string.
        compose.onNodeWithContentDescription(app.getString(R.string.usb_management_dac_title)).performClick()
        compose.waitForIdle()
        // The waiting text shows that scanning has started.
        compose.onNodeWithText(app.getString(R.string.usb_management_dac_sub)).assertExists()

        // The attach broadcast carries the same device object, and idling the main looper delivers
        // it to the receivers.
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        // The device has no permission yet: the detection dialog names it, and its Request asks for the permission.
        compose.onNodeWithText(app.getString(R.string.settings_usb_automation_successful_detection)).assertExists()
        compose.onNodeWithText(app.getString(R.string.settings_usb_automation_successful_detection_content_half1), substring = true).assertExists()
        // Request is tapped on the detection dialog to ask for the device permission.
        tap(app.getString(R.string.action_request))
        val permissionAction = sharedFunctionality.permissionHelperUtil.usbPermissionAction
        // Some receiver has to be registered for the helper's permission action once Request has
        // been tapped.
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(permissionAction) })
        // The grant is sent as a package-scoped broadcast carrying the device and a granted flag
        // of true.
        app.sendBroadcast(Intent(permissionAction).setPackage(app.packageName)
            .putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        tap(app.getString(R.string.action_create))
        // The new rule takes the device's product name.
        assertEquals(listOf("DAC One"), manager.usbProfiles.value.map { it.name })
        // The USB profiles are also written to preferences, under automaticUSBDevices, as a
        // non-empty string.
        assertTrue(sharedFunctionality.preferences.getString("automaticUSBDevices", "")!!.isNotEmpty())
    }

    @Test
    fun theUsbPagesWaitForADeviceEndsWithItsSheetsCancel() {
        open("settings_automation_usb")
        // Tapping the scan button starts the wait, which sets the shared scanning flow to true.
        compose.onNodeWithContentDescription(app.getString(R.string.usb_management_dac_title)).performClick()
        compose.waitForIdle()
        assertTrue(unnamed.UsbAutomationViewModel.usbScanningFlow.value)
        tapLast(app.getString(R.string.action_cancel))
        // Cancel clears the flag off the click's own frame, so each poll idles the main looper
        // before it checks.
        compose.waitUntil(3000) { shadowOf(Looper.getMainLooper()).idle(); !unnamed.UsbAutomationViewModel.usbScanningFlow.value }
        compose.waitUntil(3000) { compose.onAllNodesWithText(app.getString(R.string.usb_management_dac_sub)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theUsbPagesSwitchTurnsTheAutomationOn() {
        open("settings_automation_usb")
        // The page switch is the first toggleable node on the USB page.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitForIdle()
        assertTrue(sharedFunctionality.preferences.sharedPreferences.getBoolean("usbAutomationEnabled", false))
        // Both the stored preference and the exposed state have to read true after the click.
        assertTrue(sharedFunctionality.preferences.usbAutomationEnabled.value)
    }

    @Test
    fun theBluetoothPagesSwitchTurnsTheAutomationOnAndAsksForTheMissingPermission() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = SettingsHost(activity, mainViewModel)
        compose.runOnIdle { host.navController.navigate("settings_automation_bluetooth") }
        // No permissions are granted here, so turning the switch on also triggers a permission
        // request.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitForIdle()
        assertTrue(sharedFunctionality.preferences.sharedPreferences.getBoolean("bluetoothAutomationEnabled", false))
        assertTrue(sharedFunctionality.preferences.bluetoothAutomationEnabled.value)
        // The request is read from this test's own activity shadow, which is why the host is built
        // by hand.
        assertTrue(Manifest.permission.BLUETOOTH_CONNECT in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun aDeniedBluetoothPermissionShowsItsDialogAndItsAllowAsksToTurnBluetoothOn() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = SettingsHost(activity, mainViewModel)
        compose.runOnIdle { host.navController.navigate("settings_automation_bluetooth") }
        // Switching on with no permissions raises the request whose result is faked below.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitForIdle()
        val request = shadowOf(activity).lastRequestedPermission
        // The result is delivered by calling onRequestPermissionsResult directly, with every
        // requested permission marked denied.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.bluetooth_permission_required)).assertExists()
        tapLast(app.getString(R.string.action_allow))
        // Allow starts the system request to turn Bluetooth on, seen as the next started
        // activity's action.
        assertEquals(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(app).nextStartedActivity.action)
        // The permission dialog has to close after Allow, checked by polling for up to 3000 ms.
        compose.waitUntil(3000) { compose.onAllNodesWithText(app.getString(R.string.bluetooth_permission_required)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aUsbDeviceRuleIsDeletedAfterItsConfirmation() {
        // One USB rule is placed in state, and saveUsbProfiles stores it before the page opens.
        manager.usbProfiles.value = listOf(unnamed.UsbAutomationProfilesData("usb-1", "SN1", "DAC One"))
        manager.saveUsbProfiles()
        open("settings_automation_usb")
        // The row opens its rule 25 ms after the tap.
        tapLast("DAC One")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The first tap opens the confirmation; the second, with the action label, confirms it.
        tapLast(app.getString(R.string.general_delete))
        tapLast(app.getString(R.string.action_delete))
        // The rule goes a moment after the confirmation, off the main thread, and the list is saved.
        compose.waitUntil(5000) { manager.usbProfiles.value.isEmpty() }
        compose.waitUntil(5000) { manager.loadUsbAutomationProfiles().isEmpty() }
        // The deletion marks itself done just after the save, off the main thread: the page settles before the next test.
        Thread.sleep(300)
        // Idling the main looper runs anything the deletion posted back before the next test
        // starts.
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    @Test
    fun aBluetoothDeviceRuleIsDeletedAfterItsConfirmationAndTheListShowsTheOtherDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        // Two rules are stored, so the test can check that only the chosen one is removed.
        manager.bluetoothProfiles.value = listOf(unnamed.BluetoothAutomationProfilesData("bt-1", "00:11:22:33:44:55", "Car"),
            unnamed.BluetoothAutomationProfilesData("bt-2", "00:11:22:33:44:66", "Headset"))
        manager.saveBluetoothProfiles()
        open("settings_automation_bluetooth")
        // The row opens its rule 25 ms after the tap.
        tapLast("Car")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        tapLast(app.getString(R.string.general_delete))
        tapLast(app.getString(R.string.action_delete))
        // Polls storage until only Headset is left, since the delete runs off the main thread.
        compose.waitUntil(5000) { manager.loadBluetoothAutomationProfiles().map { it.name } == listOf("Headset") }
        // The deletion marks itself done after the save, off the main thread; the first row then shows the device left.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Car").fetchSemanticsNodes().isEmpty() }
        // The remaining device still has a row on the page.
        assertTrue(compose.onAllNodesWithText("Headset").fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun aBluetoothRulesDeleteConfirmationClosesOnCancelAndTheRuleStays() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        // Only one rule is stored, so any deletion would leave the list empty.
        manager.bluetoothProfiles.value = listOf(unnamed.BluetoothAutomationProfilesData("bt-1", "00:11:22:33:44:55", "Car"))
        manager.saveBluetoothProfiles()
        open("settings_automation_bluetooth")
        openRow("Car")
        tapLast(app.getString(R.string.general_delete))
        // The confirmation title is matched on a substring, since the full title may contain more
        // text.
        compose.onNodeWithText(app.getString(R.string.general_delete_dialog_title__automation_profile), substring = true).assertExists()
        tapLast(app.getString(R.string.action_cancel))
        compose.waitUntil(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodesWithText(app.getString(R.string.general_delete_dialog_title__automation_profile), substring = true).fetchSemanticsNodes().isEmpty()
        }
        // Reloading from storage shows that Cancel deleted nothing.
        assertEquals(listOf("Car"), manager.loadBluetoothAutomationProfiles().map { it.name })
    }

    @Test
    fun anAppRuleMadeOnTheAppsPageAppliesItsPresetWhenTheAppComesToTheFront() {
        savePreset("Loud", "loud-1")
        val equalizer = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        equalizer.presets.value = listOf(EqualizerTemplates.createPreset(0, "Warm"))
        equalizer.savePresetList(false)
        // The app is given a fixed label, Game, which is the text of its row on the page.
        val info = ApplicationInfo().apply { packageName = "com.example.game"; nonLocalizedLabel = "Game" }
        // Installing it in the shadow package manager is how it gets onto the page's app list.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.game"; applicationInfo = info })
        open("settings_automation_apps")
        // The app list loads after the page opens, so its row is polled for.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Game").fetchSemanticsNodes().isNotEmpty() }
        tap("Game")
        // Volume mode 2 brings up the volume preset chooser used on the next line.
        choose(app.getString(R.string.general_when_opened), volumeModes[2])
        choose(app.getString(R.string.general_activate_volume_preset), "Loud")
        // The equalizer's "when opened" row is the second with that title.
        compose.onAllNodesWithText(app.getString(R.string.general_when_opened))[1].performSemanticsAction(SemanticsActions.OnClick)
        tapLast(equalizerModes[2])
        choose(app.getString(R.string.general_activate_equalizer_preset), "Warm")
        tap(app.getString(R.string.general_done))
        val rule = manager.appsProfiles.value.single { it.packageName == "com.example.game" }
        assertEquals(2, rule.onOpenedVolumePresetsMode)
        assertEquals("loud-1", rule.onOpenedSelectedVolumePresetUUID)
        assertEquals(equalizer.presets.value.single().uuid, rule.onOpenedSelectedEqualizerPresetUUID)

        // The usage task finds the app in front and applies the rule's opened preset.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        val service = Robolectric.buildService(AppsAutomationService::class.java).create().get()
        // One resumed event from 100 ms ago makes this app the most recent one in front.
        shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.game").setClass("com.example.game.Main")
                .setTimeStamp(System.currentTimeMillis() - 100).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
        // The task is run once by hand instead of waiting for the service to schedule it.
        ServiceTask(service, 1).run()
        // Advancing the looper by one second lets the applied preset's posted work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun anAppTappedWithoutUsageAccessAsksForItAndTheRequestsOkOpensTheUsageAccessSettings() {
        val info = ApplicationInfo().apply { packageName = "com.example.game"; nonLocalizedLabel = "Game" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.game"; applicationInfo = info })
        // Usage access is denied for this app's own uid and package, so tapping an app asks for
        // it.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        open("settings_automation_apps")
        compose.waitUntil(5000) { compose.onAllNodesWithText("Game").fetchSemanticsNodes().isNotEmpty() }
        tap("Game")
        // The request dialog is matched by its literal English title.
        compose.waitUntil(3000) { compose.onAllNodesWithText("Permit Usage Access").fetchSemanticsNodes().isNotEmpty() }
        tapLast(app.getString(R.string.action_ok))
        // OK opens the usage access settings screen, seen as the next started activity's action.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        compose.waitUntil(3000) { compose.onAllNodesWithText("Permit Usage Access").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theAppsPagesMenuShowsTheSystemAppsWhenAskedTo() {
        // One user app and one app with the system flag, so the list can be checked with and
        // without system apps.
        for ((name, system) in listOf("Game" to false, "SysTool" to true)) {
            val info = ApplicationInfo().apply {
                packageName = "com.example.${name.lowercase()}"; nonLocalizedLabel = name; if (system) flags = ApplicationInfo.FLAG_SYSTEM
            }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = info.packageName; applicationInfo = info })
        }
        open("settings_automation_apps")
        compose.waitUntil(5000) { compose.onAllNodesWithText("Game").fetchSemanticsNodes().isNotEmpty() }
        // System apps are hidden from the list until the menu option is chosen.
        assertTrue(compose.onAllNodesWithText("SysTool").fetchSemanticsNodes().isEmpty())
        // The overflow menu is found by its content description, More.
        compose.onNodeWithContentDescription("More").performClick()
        tapLast(app.getString(R.string.apps_automation_show_system_apps))
        compose.waitUntil(5000) { compose.onAllNodesWithText("SysTool").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theAppsPagesRefreshListsAnAppInstalledSinceThePageOpened() {
        fun install(name: String) {
            val info = ApplicationInfo().apply { packageName = "com.example.${name.lowercase()}"; nonLocalizedLabel = name }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = info.packageName; applicationInfo = info })
        }
        install("Game")
        open("settings_automation_apps")
        compose.waitUntil(5000) { compose.onAllNodesWithText("Game").fetchSemanticsNodes().isNotEmpty() }
        // This app is installed after the list has loaded, so it is missing until a refresh.
        install("Chat")
        compose.waitForIdle()
        // waitForIdle alone does not bring the new app into the list.
        assertTrue(compose.onAllNodesWithText("Chat").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithContentDescription("More").performClick()
        // The menu's refresh reloads the apps, so the new one shows within 5000 ms.
        tapLast(app.getString(R.string.general_refresh))
        compose.waitUntil(5000) { compose.onAllNodesWithText("Chat").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anAppRulesClosedPresetsChosenOnTheAppsPageAreStoredAndTheVolumeOneAppliesWhenTheAppIsLeft() {
        savePreset("Loud", "loud-1")
        val equalizer = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        equalizer.presets.value = listOf(EqualizerTemplates.createPreset(0, "Warm"))
        equalizer.savePresetList(false)
        val info = ApplicationInfo().apply { packageName = "com.example.game"; nonLocalizedLabel = "Game" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.game"; applicationInfo = info })
        open("settings_automation_apps")
        compose.waitUntil(5000) { compose.onAllNodesWithText("Game").fetchSemanticsNodes().isNotEmpty() }
        tap("Game")
        // Volume mode 2 for the closed case brings up that chooser row.
        choose(app.getString(R.string.general_when_closed), volumeModes[2])
        choose(app.getString(R.string.general_activate_volume_preset), "Loud")
        // The equalizer's "when closed" row is the last one with that title.
        tapLast(app.getString(R.string.general_when_closed))
        tapLast(equalizerModes[2])
        choose(app.getString(R.string.general_activate_equalizer_preset), "Warm")
        tap(app.getString(R.string.general_done))
        // The rule is found by its package among the stored app rules.
        val rule = manager.appsProfiles.value.single { it.packageName == "com.example.game" }
        assertEquals(2, rule.onClosedVolumePresetsMode)
        assertEquals("loud-1", rule.onClosedSelectedVolumePresetUUID)
        assertEquals(2, rule.onClosedEqualizerPresetsMode)
        assertEquals(equalizer.presets.value.single().uuid, rule.onClosedSelectedEqualizerPresetUUID)

        // The usage task sees the app come to the front and then another take its place: the closed preset applies.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        val service = Robolectric.buildService(AppsAutomationService::class.java).create().get()
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        // The game resumed 300 ms ago and another app 100 ms ago, so the newest event shows the
        // game left in front of by the other app.
        for ((pkg, ago) in listOf("com.example.game" to 300L, "com.example.other" to 100L)) usage.addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setClass("$pkg.Main")
                .setTimeStamp(System.currentTimeMillis() - ago).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
        ServiceTask(service, 1).run()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The closed action runs on the service's own handler thread and applies the preset on a background coroutine.
        shadowOf(service.closedAppHandler.looper).idle()
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Polls up to 100 times at 50 ms, about 5 seconds, because the preset is applied on a
        // background coroutine.
        for (wait in 1..100) {
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == max) break
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(max, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun anAppRulesDeleteOnTheAppsPageClearsItsPresetsAndStoresThat() {
        val info = ApplicationInfo().apply { packageName = "com.example.game"; nonLocalizedLabel = "Game" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.game"; applicationInfo = info })
        // The stored rule has both volume modes set to 2 and points at a preset uuid that this
        // test never saves.
        manager.appsProfiles.value = listOf(unnamed.AppsAutomationData("rule-1", "com.example.game", "loud-1", "loud-1", 2, 2, "", "", 1, 0))
        manager.saveAppsAutomationProfiles()
        open("settings_automation_apps")
        compose.waitUntil(5000) { compose.onAllNodesWithText("Game").fetchSemanticsNodes().isNotEmpty() }
        tap("Game")
        // Delete on this page resets the rule's modes and does not remove the rule itself.
        tapLast(app.getString(R.string.general_delete))
        val stored = manager.loadAppsAutomationProfiles().single()
        // All four modes, opened and closed for volume and equalizer, have to be stored back as 0.
        assertEquals(listOf(0, 0, 0, 0), listOf(stored.onOpenedVolumePresetsMode, stored.onClosedVolumePresetsMode,
            stored.onOpenedEqualizerPresetsMode, stored.onClosedEqualizerPresetsMode))
    }

    @Test
    fun theEqualizerOffActionTurnsTheEqualizerOff() {
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        settings.equalizerEnabled.value = true
        // The action is sent as a package-scoped broadcast, and the main looper is idled so its
        // receiver runs.
        app.sendBroadcast(Intent("com.zennera.precisevolume.IntentAction.DISABLE_EQUALIZER").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // The equalizer state has to read false once the broadcast has been handled.
        assertFalse(settings.equalizerEnabledState.value)
    }
}
