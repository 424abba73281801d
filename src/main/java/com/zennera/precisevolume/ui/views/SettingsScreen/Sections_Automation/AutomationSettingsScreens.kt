package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickableItem
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsEqualizerPresetChooser
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsPresetChooser
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsSwitchItem
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.BackButton
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.SettingsPage
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsModeSelector
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsInfoIconWithText
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ActivityLauncher
import unnamed.AlarmScheduler
import unnamed.AppsAutomationData
import unnamed.BluetoothAutomationProfilesData
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.DateTimeProfile
import unnamed.UsbAutomationProfilesData
import unnamed.UsbAutomationViewModel
import java.util.UUID

// The automation pages in source form: the hub and one page per kind, on the store
// (AutomationProfilesManager) and the preferences the receivers read. AutomationSettingsKt.java
// holds their lowered second copies.

/** More than 250 ms since the last accepted tap: stores now and answers true. */
fun isThrottleElapsed(lastTime: MutableState<Long>): Boolean {
    if (System.currentTimeMillis() - lastTime.value > 250L) {
        lastTime.value = System.currentTimeMillis()
        return true
    }
    return false
}

/** The list of automation kinds; without pro a tap shows the buy-pro dialog instead of the page. */
@Composable
fun AutomationSettingsRoot(
    navController: NavController,
    viewModel: MainViewModel,
    appsAutomationViewModel: AppsAutomationViewModel,
    activityResultLauncher: ActivityLauncher,
) {
    val isPro by SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    val showBuyProDialog = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val lastNavigationTime = remember { mutableStateOf(System.currentTimeMillis()) }
    BackHandler { navController.popBackStack() }
    androidx.compose.runtime.LaunchedEffect(Unit) { appsAutomationViewModel.loadData() }
    val open: (suspend (Long, NavController) -> Unit) -> Unit = { navigate ->
        if (!isPro) {
            showBuyProDialog.value = true
        } else if (isThrottleElapsed(lastNavigationTime)) {
            coroutineScope.launch { navigate(0L, navController) }
        }
    }
    SettingsPage(
        title = { Text(stringResource(R.string.settings_automation_name)) },
        navigationIcon = { BackButton { navController.popBackStack() } },
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            SettingsClickableItem(stringResource(R.string.bluetooth_automation_name), icon = R.drawable.ic_bluetooth_settings_m3_40px) {
                open(::navigateToBluetoothAutomation)
            }
            SettingsClickableItem(stringResource(R.string.headphone_jack_automation_name), icon = R.drawable.ic_headphones_settings_m3_40px) {
                open(::navigateToHeadphoneAutomation)
            }
            SettingsClickableItem(stringResource(R.string.usb_automation_name), icon = R.drawable.ic_usb_settings_m3_24px) {
                open(::navigateToUsbAutomation)
            }
            SettingsClickableItem(stringResource(R.string.date_time_automation_name), icon = R.drawable.ic_calendar_settings_m3_40px) {
                open(::navigateToDateTimeAutomation)
            }
            SettingsClickableItem(stringResource(R.string.apps_automation_name), icon = R.drawable.ic_apps_settings_m3_40px) {
                open(::navigateToAppsAutomation)
            }
            SettingsClickableItem(stringResource(R.string.reboot_automation_name), icon = R.drawable.ic_restart_settings_m3_40px) {
                open(::navigateToRebootedAutomation)
            }
        }
    }
    BuyProErrorDialog(showBuyProDialog.value, BuyProErrorDialogType.AUTOMATION_GENERIC) { showBuyProDialog.value = false }
}

/** The frame of one automation page: title, back arrow, the kind's switch and its rows. */
@Composable
private fun AutomationPage(
    navController: NavController,
    title: String,
    enabled: MutableStateFlow<Boolean>,
    viewModel: MainViewModel,
    enabledKey: String,
    content: @Composable () -> Unit,
) {
    val checked by enabled.collectAsStateWithLifecycle()
    BackHandler { navController.popBackStack() }
    SettingsPage(
        title = { Text(title) },
        navigationIcon = { BackButton { navController.popBackStack() } },
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            SettingsSwitchItem(title = stringResource(R.string.automation_enabled), checked = checked) {
                enabled.value = it
                viewModel.sharedFunctionality.preferences.editor.putBoolean(enabledKey, it).apply()
            }
            content()
        }
    }
}

/**
 * A mode row (nothing / choose / activate) and, for mode 2, the preset row below it; the chosen
 * index or preset uuid goes to the callbacks.
 */
@Composable
private fun PresetModeRows(
    title: String,
    equalizer: Boolean,
    mode: Int,
    presetUuid: String,
    viewModel: MainViewModel,
    onModeSelected: (Int) -> Unit,
    onPresetSelected: (String) -> Unit,
) {
    val context = LocalContext.current
    val modes = context.resources.getStringArray(
        if (equalizer) R.array.automation_modes_equalizer_list else R.array.automation_modes_volume_list,
    ).toList()
    SettingsModeSelector(title, modes, mode, {}, onModeSelected)
    if (mode == 2) {
        val manager = viewModel.sharedFunctionality.volumePrecisionManager
        val volumePresets by manager.presetsState.collectAsStateWithLifecycle()
        val equalizerPresets by manager.equalizerSystemSettings.presets.collectAsStateWithLifecycle()
        if (equalizer) {
            val selected = equalizerPresets.firstOrNull { it.uuid == presetUuid }
            SettingsEqualizerPresetChooser(stringResource(R.string.general_activate_equalizer_preset), selected?.name ?: "",
                equalizerPresets, selected, onPresetChosen = { onPresetSelected(it.uuid ?: "") })
        } else {
            val selected = volumePresets.firstOrNull { it.uuid == presetUuid }
            SettingsPresetChooser(stringResource(R.string.general_activate_volume_preset), selected?.name ?: "",
                volumePresets, selected, onPresetChosen = { onPresetSelected(it.uuid ?: "") })
        }
    }
}

/** Headphone jack: the presets for plugged in and unplugged, kept in the preferences. */
@Composable
fun AutomationSettingsHeadphoneJack(navController: NavController, viewModel: MainViewModel, activityResultLauncher: ActivityLauncher) {
    val preferences = viewModel.sharedFunctionality.preferences
    val pluggedVolume by preferences.automaticHeadphonesPlugged.collectAsStateWithLifecycle()
    val unpluggedVolume by preferences.automaticHeadphonesUnplugged.collectAsStateWithLifecycle()
    val pluggedEqualizer by preferences.automaticHeadphonesEqualizerPresetsPluggedMode.collectAsStateWithLifecycle()
    val unpluggedEqualizer by preferences.automaticHeadphonesEqualizerPresetsUnpluggedMode.collectAsStateWithLifecycle()
    val pluggedUuid by preferences.headphoneJackAutomationPluggedUUID.collectAsStateWithLifecycle()
    val unpluggedUuid by preferences.headphoneJackAutomationUnpluggedUUID.collectAsStateWithLifecycle()
    val pluggedEqualizerUuid by preferences.headphoneJackAutomationPluggedSelectedEqualizerPresetUUID.collectAsStateWithLifecycle()
    val unpluggedEqualizerUuid by preferences.headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID.collectAsStateWithLifecycle()
    fun save(flow: MutableStateFlow<Int>, key: String, mode: Int) {
        flow.value = mode
        preferences.saveString(key, mode.toString())
    }
    fun save(flow: MutableStateFlow<String>, key: String, uuid: String) {
        flow.value = uuid
        preferences.saveString(key, uuid)
    }
    AutomationPage(navController, stringResource(R.string.headphone_jack_automation_name), preferences.headphoneJackAutomationEnabled,
        viewModel, "headphoneJackAutomationEnabled") {
        SettingsSectionHeader(stringResource(R.string.general_volume_presets))
        PresetModeRows(stringResource(R.string.general_when_plugged_in), false, pluggedVolume, pluggedUuid, viewModel,
            AutomationSettingsHeadphoneJackPluggedModeChanged(viewModel),
            { save(preferences.headphoneJackAutomationPluggedUUID, "headphoneJackAutomationPluggedUUID", it) })
        PresetModeRows(stringResource(R.string.general_when_unplugged), false, unpluggedVolume, unpluggedUuid, viewModel,
            AutomaticHeadphonesUnpluggedChanged(viewModel),
            { save(preferences.headphoneJackAutomationUnpluggedUUID, "headphoneJackAutomationUnpluggedUUID", it) })
        SettingsSectionHeader(stringResource(R.string.settings_general_equalizer_presets))
        PresetModeRows(stringResource(R.string.general_when_plugged_in), true, pluggedEqualizer, pluggedEqualizerUuid, viewModel,
            { save(preferences.automaticHeadphonesEqualizerPresetsPluggedMode, "automaticHeadphonesEqualizerPresetsPluggedMode", it) },
            { save(preferences.headphoneJackAutomationPluggedSelectedEqualizerPresetUUID, "headphoneJackAutomationPluggedSelectedEqualizerPresetUUID", it) })
        PresetModeRows(stringResource(R.string.general_when_unplugged), true, unpluggedEqualizer, unpluggedEqualizerUuid, viewModel,
            AutomationSettingsHeadphoneJackUnpluggedModeChanged(viewModel),
            { save(preferences.headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID, "headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID", it) })
    }
}

/** After a reboot: the volume and equalizer presets the boot receiver applies. */
@Composable
fun AutomationSettingsReboot(navController: NavController, viewModel: MainViewModel, activityResultLauncher: ActivityLauncher) {
    val preferences = viewModel.sharedFunctionality.preferences
    val volumeMode by preferences.rebootVolumeMode.collectAsStateWithLifecycle()
    val volumeUuid by preferences.bootAutomationSelectedVolumePresetUUID.collectAsStateWithLifecycle()
    val equalizerMode by preferences.rebootEqualizerMode.collectAsStateWithLifecycle()
    val equalizerUuid by preferences.rebootEqualizerPreset.collectAsStateWithLifecycle()
    AutomationPage(navController, stringResource(R.string.reboot_automation_name), preferences.rebootAutomationEnabled,
        viewModel, "rebootAutomationEnabled") {
        PresetModeRows(stringResource(R.string.general_volume_presets), false, volumeMode, volumeUuid, viewModel,
            { preferences.rebootVolumeMode.value = it; preferences.saveString("rebootVolumeMode", it.toString()) },
            { preferences.bootAutomationSelectedVolumePresetUUID.value = it; preferences.saveString("bootAutomationSelectedVolumePresetUUID", it) })
        PresetModeRows(stringResource(R.string.settings_general_equalizer_presets), true, equalizerMode, equalizerUuid, viewModel,
            { preferences.rebootEqualizerMode.value = it; preferences.saveString("rebootEqualizerMode", it.toString()) },
            { preferences.rebootEqualizerPreset.value = it; preferences.saveString("rebootEqualizerPreset", it) })
    }
}

/** One device or app rule: its name, the two moments' volume and equalizer rows, and delete. */
@Composable
private fun RuleRows(
    name: String,
    whenOn: String,
    whenOff: String,
    modes: IntArray,
    uuids: Array<String>,
    viewModel: MainViewModel,
    onChanged: (index: Int, mode: Int?, uuid: String?) -> Unit,
    onDelete: () -> Unit,
) {
    SettingsSectionHeader(name)
    PresetModeRows(whenOn, false, modes[0], uuids[0], viewModel, { onChanged(0, it, null) }, { onChanged(0, null, it) })
    PresetModeRows(whenOff, false, modes[1], uuids[1], viewModel, { onChanged(1, it, null) }, { onChanged(1, null, it) })
    PresetModeRows(whenOn, true, modes[2], uuids[2], viewModel, { onChanged(2, it, null) }, { onChanged(2, null, it) })
    PresetModeRows(whenOff, true, modes[3], uuids[3], viewModel, { onChanged(3, it, null) }, { onChanged(3, null, it) })
    val resources = LocalContext.current.resources
    TextButton(onClick = onDelete, modifier = Modifier.padding(start = 8.dp)) { DeleteButtonLabel(resources)(this) }
}

/** Bluetooth devices: a rule per paired device, for connecting and disconnecting. */
@SuppressLint("MissingPermission")
@Composable
fun AutomationSettingsBluetooth(
    navController: NavController,
    viewModel: MainViewModel,
    activityResultLauncher: ActivityLauncher,
    bluetoothAutomationViewModel: BluetoothAutomationViewModel,
) {
    val context = LocalContext.current
    val manager = viewModel.sharedFunctionality.automationProfilesManager
    val profiles by manager.bluetoothProfiles.collectAsStateWithLifecycle()
    val showAddDevice = remember { mutableStateOf(false) }
    fun update(list: List<BluetoothAutomationProfilesData>) {
        manager.bluetoothProfiles.value = list
        manager.saveBluetoothProfiles()
    }
    AutomationPage(navController, stringResource(R.string.bluetooth_automation_name),
        viewModel.sharedFunctionality.preferences.bluetoothAutomationEnabled, viewModel, "bluetoothAutomationEnabled") {
        SettingsClickableItem(stringResource(R.string.bluetooth_automation_add_device_dialog_title)) { showAddDevice.value = true }
        for (profile in profiles) {
            RuleRows(profile.name, stringResource(R.string.general_when_connected), stringResource(R.string.general_when_disconnected),
                intArrayOf(profile.connectedVolumePresetsMode, profile.disconnectedVolumePresetsMode,
                    profile.connectedEqualizerPresetsMode, profile.disconnectedEqualizerPresetsMode),
                arrayOf(profile.connectedSelectedVolumePresetUUID, profile.disconnectedSelectedVolumePresetUUID,
                    profile.connectedSelectedEqualizerPresetUUID, profile.disconnectedSelectedEqualizerPresetUUID),
                viewModel,
                { index, mode, uuid ->
                    val changed = BluetoothAutomationProfilesData(profile.uuid, profile.address, profile.name, profile.iconId,
                        profile.connectedVolumePresetsMode, profile.disconnectedVolumePresetsMode,
                        profile.connectedSelectedVolumePresetUUID, profile.disconnectedSelectedVolumePresetUUID,
                        profile.connectedEqualizerPresetsMode, profile.disconnectedEqualizerPresetsMode,
                        profile.connectedSelectedEqualizerPresetUUID, profile.disconnectedSelectedEqualizerPresetUUID)
                    when (index) {
                        0 -> { mode?.let { changed.connectedVolumePresetsMode = it }; uuid?.let { changed.connectedSelectedVolumePresetUUID = it } }
                        1 -> { mode?.let { changed.disconnectedVolumePresetsMode = it }; uuid?.let { changed.disconnectedSelectedVolumePresetUUID = it } }
                        2 -> { mode?.let { changed.connectedEqualizerPresetsMode = it }; uuid?.let { changed.connectedSelectedEqualizerPresetUUID = it } }
                        else -> { mode?.let { changed.disconnectedEqualizerPresetsMode = it }; uuid?.let { changed.disconnectedSelectedEqualizerPresetUUID = it } }
                    }
                    update(profiles.map { if (it.uuid == profile.uuid) changed else it })
                },
                { update(profiles.filter { it.uuid != profile.uuid }) })
        }
    }
    if (showAddDevice.value) {
        // The paired devices that have no rule yet.
        val paired = remember {
            try {
                (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.bondedDevices?.toList() ?: emptyList()
            } catch (e: SecurityException) {
                emptyList()
            }.filter { device -> profiles.none { it.address == device.address } }
        }
        AlertDialogCustom(
            onDismissRequest = { showAddDevice.value = false },
            confirmButton = {},
            title = { Text(stringResource(R.string.bluetooth_automation_add_device_dialog_title)) },
            text = {
                Column {
                    for (device in paired) {
                        SettingsClickableItem(device.name ?: device.address, device.address) {
                            update(profiles + BluetoothAutomationProfilesData(UUID.randomUUID().toString(), device.address, device.name ?: device.address))
                            showAddDevice.value = false
                        }
                    }
                }
            },
        )
    }
}

/** USB audio devices: a rule per device, added by plugging the device in while the page waits. */
@Composable
fun AutomationSettingsUSB(
    navController: NavController,
    viewModel: MainViewModel,
    activityResultLauncher: ActivityLauncher,
    usbAutomationViewModel: UsbAutomationViewModel,
) {
    val manager = viewModel.sharedFunctionality.automationProfilesManager
    val profiles by manager.usbProfiles.collectAsStateWithLifecycle()
    val scanning by UsbAutomationViewModel.usbScanningState.collectAsStateWithLifecycle()
    val connected by UsbAutomationViewModel.usbConnectedFlow.collectAsStateWithLifecycle()
    fun update(list: List<UsbAutomationProfilesData>) {
        manager.usbProfiles.value = list
        manager.saveUsbProfiles()
    }
    // The device receiver names the attached device while scanning; it becomes a new rule.
    androidx.compose.runtime.LaunchedEffect(connected) {
        if (connected) {
            UsbAutomationViewModel.usbConnectedFlow.value = false
            val serial = UsbAutomationViewModel.usbSerialNumberFlow.value
            val name = UsbAutomationViewModel.usbProductNameFlow.value
            if (profiles.none { it.serialNum == serial && it.name == name }) {
                update(profiles + UsbAutomationProfilesData(UUID.randomUUID().toString(), serial, name, R.drawable.ic_usb_settings_m3_24px))
            }
        }
    }
    AutomationPage(navController, stringResource(R.string.usb_automation_name),
        viewModel.sharedFunctionality.preferences.usbAutomationEnabled, viewModel, "usbAutomationEnabled") {
        SettingsClickableItem(stringResource(R.string.usb_automation_add_device),
            if (scanning) stringResource(R.string.usb_automation_waiting_for_device) else "") {
            UsbAutomationViewModel.usbScanningFlow.value = !scanning
        }
        for (profile in profiles) {
            RuleRows(profile.name, stringResource(R.string.general_when_connected), stringResource(R.string.general_when_disconnected),
                intArrayOf(profile.onConnectedVolumePresetsMode, profile.onDisconnectedVolumePresetsMode,
                    profile.onConnectedEqualizerPresetsMode, profile.onDisconnectedEqualizerPresetsMode),
                arrayOf(profile.onConnectedSelectedVolumePresetUUID, profile.onDisconnectedSelectedVolumePresetUUID,
                    profile.onConnectedSelectedEqualizerPresetUUID, profile.onDisconnectedSelectedEqualizerPresetUUID),
                viewModel,
                { index, mode, uuid ->
                    val changed = profile.copy()
                    when (index) {
                        0 -> { mode?.let { changed.onConnectedVolumePresetsMode = it }; uuid?.let { changed.onConnectedSelectedVolumePresetUUID = it } }
                        1 -> { mode?.let { changed.onDisconnectedVolumePresetsMode = it }; uuid?.let { changed.onDisconnectedSelectedVolumePresetUUID = it } }
                        2 -> { mode?.let { changed.onConnectedEqualizerPresetsMode = it }; uuid?.let { changed.onConnectedSelectedEqualizerPresetUUID = it } }
                        else -> { mode?.let { changed.onDisconnectedEqualizerPresetsMode = it }; uuid?.let { changed.onDisconnectedSelectedEqualizerPresetUUID = it } }
                    }
                    update(profiles.map { if (it.uuid == profile.uuid) changed else it })
                },
                { update(profiles.filter { it.uuid != profile.uuid }) })
        }
    }
}

/** Apps: a rule per app, for the app coming to the front and leaving it. */
@Composable
fun AutomationSettingsApps(
    activityResultLauncher: ActivityLauncher,
    navController: NavController,
    appsAutomationViewModel: AppsAutomationViewModel,
    viewModel: MainViewModel,
) {
    val manager = viewModel.sharedFunctionality.automationProfilesManager
    val profiles by manager.appsProfiles.collectAsStateWithLifecycle()
    val apps by appsAutomationViewModel.apps.collectAsStateWithLifecycle()
    val hasPermission by appsAutomationViewModel.hasPermission.collectAsStateWithLifecycle()
    val override by viewModel.sharedFunctionality.preferences.appsAutomationOverride.collectAsStateWithLifecycle()
    androidx.compose.runtime.LaunchedEffect(Unit) {
        appsAutomationViewModel.refreshPermission()
        appsAutomationViewModel.loadData()
    }
    fun update(list: List<AppsAutomationData>) {
        manager.appsProfiles.value = list
        manager.saveAppsAutomationProfiles()
    }
    AutomationPage(navController, stringResource(R.string.apps_automation_name),
        viewModel.sharedFunctionality.preferences.appsAutomationEnabled, viewModel, "appsAutomationEnabled") {
        if (!hasPermission) {
            SettingsInfoIconWithText(stringResource(R.string.apps_automation_usage_access_needed))
        }
        SettingsSwitchItem(title = stringResource(R.string.apps_automation_override), checked = override) {
            viewModel.sharedFunctionality.preferences.appsAutomationOverride.value = it
            viewModel.sharedFunctionality.preferences.editor.putBoolean("appsAutomationOverride", it).apply()
        }
        for (app in apps) {
            val profile = profiles.find { it.packageName == app.packageName }
            if (profile == null) {
                SettingsClickableItem(app.name, app.packageName) {
                    update(profiles + AppsAutomationData(UUID.randomUUID().toString(), app.packageName, "", "", 0, 0, "", "", 0, 0))
                }
                continue
            }
            RuleRows(app.name, stringResource(R.string.general_when_opened), stringResource(R.string.general_when_closed),
                intArrayOf(profile.onOpenedVolumePresetsMode, profile.onClosedVolumePresetsMode,
                    profile.onOpenedEqualizerPresetsMode, profile.onClosedEqualizerPresetsMode),
                arrayOf(profile.onOpenedSelectedVolumePresetUUID ?: "", profile.onClosedSelectedVolumePresetUUID ?: "",
                    profile.onOpenedSelectedEqualizerPresetUUID ?: "", profile.onClosedSelectedEqualizerPresetUUID ?: ""),
                viewModel,
                { index, mode, uuid ->
                    val changed = AppsAutomationData(profile.uuid, profile.packageName,
                        profile.onOpenedSelectedVolumePresetUUID, profile.onClosedSelectedVolumePresetUUID,
                        profile.onOpenedVolumePresetsMode, profile.onClosedVolumePresetsMode,
                        profile.onOpenedSelectedEqualizerPresetUUID, profile.onClosedSelectedEqualizerPresetUUID,
                        profile.onOpenedEqualizerPresetsMode, profile.onClosedEqualizerPresetsMode)
                    when (index) {
                        0 -> { mode?.let { changed.onOpenedVolumePresetsMode = it }; uuid?.let { changed.onOpenedSelectedVolumePresetUUID = it } }
                        1 -> { mode?.let { changed.onClosedVolumePresetsMode = it }; uuid?.let { changed.onClosedSelectedVolumePresetUUID = it } }
                        2 -> { mode?.let { changed.onOpenedEqualizerPresetsMode = it }; uuid?.let { changed.onOpenedSelectedEqualizerPresetUUID = it } }
                        else -> { mode?.let { changed.onClosedEqualizerPresetsMode = it }; uuid?.let { changed.onClosedSelectedEqualizerPresetUUID = it } }
                    }
                    update(profiles.map { if (it.uuid == profile.uuid) changed else it })
                },
                { update(profiles.filter { it.uuid != profile.uuid }) })
        }
    }
}

/**
 * Date and time: named rules, each with its start time and the presets applied when it is
 * reached; every change is saved and the alarms re-armed.
 */
@Composable
fun AutomationSettingsDateTime(
    navController: NavController,
    viewModel: MainViewModel,
    activityResultLauncher: ActivityLauncher,
    dateTimeAutomationViewModel: DateTimeAutomationViewModel,
) {
    val context = LocalContext.current
    val manager = viewModel.sharedFunctionality.automationProfilesManager
    val profiles by manager.dateTimeProfiles.collectAsStateWithLifecycle()
    val showNewProfileDialog = remember { mutableStateOf(false) }
    val newProfileName = remember { mutableStateOf("") }
    val listUpdated = remember { mutableStateOf(0) }
    val dateTimeAutomationRefresh = remember { mutableIntStateOf(0) }
    fun update(profile: DateTimeProfile) {
        manager.updateDateTimeAutomationProfile(profile)
        manager.saveDateTimeAutomationProfiles()
        AlarmScheduler.reloadAlarms(context, viewModel.sharedFunctionality)
    }
    AutomationPage(navController, stringResource(R.string.date_time_automation_name),
        viewModel.sharedFunctionality.preferences.dateTimeAutomationEnabled, viewModel, "dateTimeAutomationEnabled") {
        SettingsClickableItem(stringResource(R.string.date_time_automation_new_profile)) { showNewProfileDialog.value = true }
        for (profile in profiles) {
            SettingsSwitchItem(title = profile.name, checked = profile.enabled) { update(profile.copy(enabled = it)) }
            val hours = (0..23).map { "%02d:00".format(it) }
            SettingsModeSelector(stringResource(R.string.settings_date_time_automation_start_time), hours, profile.startTimeHour, {}) {
                update(profile.copy(startTimeHour = it, startTimeMinute = 0))
            }
            PresetModeRows(stringResource(R.string.general_volume_presets), false, profile.startTimeDateReachedMode,
                profile.startDateTimeReachedSelectedVolumePresetUUID, viewModel,
                { update(profile.copy(startTimeDateReachedMode = it)) },
                { update(profile.copy(startDateTimeReachedSelectedVolumePresetUUID = it)) })
            PresetModeRows(stringResource(R.string.settings_general_equalizer_presets), true, profile.startTimeDateReachedEqualizerPresetsMode,
                profile.startDateTimeReachedSelectedEqualizerPresetUUID, viewModel,
                { update(profile.copy(startTimeDateReachedEqualizerPresetsMode = it)) },
                { update(profile.copy(startDateTimeReachedSelectedEqualizerPresetUUID = it)) })
            TextButton(onClick = {
                manager.dateTimeProfiles.value = profiles.filter { it.uuid != profile.uuid }
                manager.saveDateTimeAutomationProfiles()
                AlarmScheduler.cancelAlarms(context, listOf(profile))
            }, modifier = Modifier.padding(start = 8.dp)) { DeleteButtonLabel(context.resources)(this) }
        }
    }
    if (showNewProfileDialog.value) {
        AlertDialogCustom(
            onDismissRequest = { showNewProfileDialog.value = false },
            confirmButton = {
                TextButton(onClick = AddDateTimeProfileAction(it, viewModel, newProfileName, listUpdated,
                    dateTimeAutomationRefresh, dateTimeAutomationViewModel, showNewProfileDialog)) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            title = { Text(stringResource(R.string.date_time_automation_new_profile)) },
            text = {
                OutlinedTextField(value = newProfileName.value, onValueChange = { newProfileName.value = it },
                    label = { Text(stringResource(R.string.general_name)) }, modifier = Modifier.fillMaxWidth())
            },
        )
    }
}

/** One more than the counter goes to the view model's reloadCounter. */
fun incrementDateTimeCounter(counter: androidx.compose.runtime.MutableIntState, dateTimeAutomationViewModel: DateTimeAutomationViewModel) {
    dateTimeAutomationViewModel.reloadCounter.setCurrentValue((counter.intValue + 1).toString())
}

/** The date/time rules' store, as the date/time page names it. */
internal fun SharedFunctionality.dateTimeStore() = automationProfilesManager

internal fun com.zennera.precisevolume.util.AutomationProfilesManager.saveDateTimeProfiles() = saveDateTimeAutomationProfiles()
