package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.PreciseVolumeApplication
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import unnamed.ActivityLauncher
import unnamed.AutomationDataHolder
import unnamed.BluetoothAutomationProfilesData
import unnamed.BluetoothAutomationViewModel
import unnamed.ExpandableItemState

// The members the first commit's Bluetooth row actions (ProfileSaveAction, AutomationProfileExpandRefresh,
// DeleteProfileAction) call and no file held, under the names they call; each is what the USB list's
// row does under its own names (AutomationSettingsUsbContent, AutomationSettingsUsbSelectLambda).

/** The row's data takes the rule's uuid and name when they differ (the USB list's syncElementIdentity). */
internal fun updateProfileEntry(currentProfile: BluetoothAutomationProfilesData, data: Ref.ObjectRef<AutomationDataHolder>) {
    if (currentProfile.uuid != data.element.uuid || currentProfile.name != data.element.title) {
        data.element.uuid = currentProfile.uuid
        data.element.title = currentProfile.name
    }
}

/** The rule the tap opens (the rule dialog's content, its Done and the delete read rulesFlow). */
internal val BluetoothAutomationViewModel.selectedProfile get() = rulesFlow

/** The tapped rule's icon, its name (the dialog's subtitle) and its title line count, as the USB row sets them. */
internal val ExpandableItemState.iconState get() = modeState
internal fun ExpandableItemState.setName(name: String) = setTitle(name)
internal val ExpandableItemState.titleLines get() = titleLineCount

/**
 * The dialog opens on the rule: the expanded row (as the date/time list's setExpandedUuid), the selected one (the apps
 * page's setSelectedItem) and the dialog shown: ExpandableItemState.setExpanded's three flows.
 */
internal fun ExpandableItemState.setExpandedItem(key: String) { expandedKeyFlow.value = key }
internal fun ExpandableItemState.setVisible(visible: Boolean) { dialogVisibleFlow.value = visible }

/** The application's context for the work a row starts on the main thread. */
internal val PreciseVolumeApplication.Companion.coroutineContext: CoroutineContext get() = EmptyCoroutineContext

/** The page's permission launcher (the Java's ResultContract, a permission request) asked for permissions. */
@Suppress("UNCHECKED_CAST")
internal fun ActivityLauncher.launch(permissions: Array<String>) =
    (this as ManagedActivityResultLauncher<Array<String>, *>).launch(permissions)

/** A copy of the rule, as the row's tap hands it to the dialog. */
internal fun BluetoothAutomationProfilesData.copy() = BluetoothAutomationProfilesData(
    uuid, address, name, iconId, connectedVolumePresetsMode, disconnectedVolumePresetsMode,
    connectedSelectedVolumePresetUUID, disconnectedSelectedVolumePresetUUID, connectedEqualizerPresetsMode,
    disconnectedEqualizerPresetsMode, connectedSelectedEqualizerPresetUUID, disconnectedSelectedEqualizerPresetUUID,
)

/** The disconnected volume chooser's start (AutomationSettingsBluetoothContent's effect), under the name it calls: the first
 *  commit's AutomationSettingsBluetooth18_7_1 (loads the selected preset's icon, looks the rule's preset up). */
internal suspend fun kotlinx.coroutines.CoroutineScope.loadPresetIconAndProfile(
    viewModel: com.zennera.precisevolume.viewmodels.MainViewModel,
    currentlyExpandedProfile: androidx.compose.runtime.State<BluetoothAutomationProfilesData?>,
    selectedPreset: MutableState<unnamed.VolumePresetData?>,
    icon: MutableState<Int>,
) = AutomationSettingsBluetooth18_7_1(viewModel, currentlyExpandedProfile, selectedPreset, icon).invoke(this)

/** The connected chooser's effect as AutomationSettingsBluetooth18_3 hands it to LaunchedEffect: the first commit's lowered
 *  AutomationSettingsBluetooth18_3_1_1, which takes the two states untyped. */
internal fun AutomationSettingsBluetooth18_3_1_1(selectedPreset: MutableState<unnamed.VolumePresetData?>, icon: MutableState<Int>):
    suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    val effect = AutomationSettingsBluetooth18_3_1_1(selectedPreset as MutableState<Any?>, icon as MutableState<Any?>)
    return { effect.invoke(this, null) }
}

/** The icon load 18_3_1_1 launches, under the name it calls: the first commit's AutomationSettingsBluetooth18_3_LoadIcon_1_1. */
internal fun AutomationSettingsBluetooth18_3_loadIcon_1_1(selectedPreset: MutableState<Any?>, icon: MutableState<Any?>) =
    AutomationSettingsBluetooth18_3_LoadIcon_1_1(selectedPreset as MutableState<unnamed.VolumePresetData?>, icon as MutableState<Int>)
