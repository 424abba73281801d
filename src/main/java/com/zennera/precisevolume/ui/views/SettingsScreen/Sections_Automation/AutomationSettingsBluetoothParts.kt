@file:Suppress("ClassName", "UNCHECKED_CAST")
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.res.Resources
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.InjectedClasses
import com.zennera.precisevolume.precision.SystemPreciseState
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickableItem
import com.zennera.precisevolume.util.PermissionHelper
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.BluetoothAutomationProfilesData
import unnamed.BluetoothAutomationViewModel
import unnamed.ExpandableItemState
import java.util.UUID
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringArrayResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsModeSelector
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.graphicsLayer
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.ExpandableSettingsListItem
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.rememberExpandableSettingsListItemData
import kotlin.jvm.internal.Ref
import unnamed.AutomationDataHolder
import unnamed.TimeMillisValue

// The Bluetooth page's lambdas (AutomationSettingsKt.AutomationSettingsBluetooth), under the names it creates.


/** The paired devices, when the Bluetooth permission allows reading them. */
@SuppressLint("MissingPermission")
internal fun pairedDevices(context: Context): List<BluetoothDevice> = try {
    (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.bondedDevices?.toList() ?: emptyList()
} catch (e: SecurityException) {
    emptyList()
}

/** A device's rule with one moment's mode or preset changed (0 connected volume, 1 disconnected volume, 2 and 3 the equalizer's). */
internal fun BluetoothAutomationProfilesData.changed(index: Int, mode: Int?, uuid: String?) = BluetoothAutomationProfilesData(
    this.uuid, address, name, iconId,
    if (index == 0) mode ?: connectedVolumePresetsMode else connectedVolumePresetsMode,
    if (index == 1) mode ?: disconnectedVolumePresetsMode else disconnectedVolumePresetsMode,
    if (index == 0) uuid ?: connectedSelectedVolumePresetUUID else connectedSelectedVolumePresetUUID,
    if (index == 1) uuid ?: disconnectedSelectedVolumePresetUUID else disconnectedSelectedVolumePresetUUID,
    if (index == 2) mode ?: connectedEqualizerPresetsMode else connectedEqualizerPresetsMode,
    if (index == 3) mode ?: disconnectedEqualizerPresetsMode else disconnectedEqualizerPresetsMode,
    if (index == 2) uuid ?: connectedSelectedEqualizerPresetUUID else connectedSelectedEqualizerPresetUUID,
    if (index == 3) uuid ?: disconnectedSelectedEqualizerPresetUUID else disconnectedSelectedEqualizerPresetUUID,
)

/** The page's "begin" effect: the first commit's loadBluetoothProfiles (the stored rules, the paired devices). */
internal class `AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$1`(private val viewModel: MainViewModel, continuation: Any?) :
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any {
        loadBluetoothProfiles(viewModel)
        return Unit
    }
}

/** Back on the page (from the permission or Bluetooth settings): the adapter's state and the paired devices are read again. */
internal class `AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$3`(private val dependencies: InjectedClasses) :
    Function2<LifecycleOwner, Lifecycle.Event, Any?> {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event): Any {
        if (event == Lifecycle.Event.ON_RESUME) {
            dependencies.sharedFunctionality.permissionHelperUtil.loadBluetoothEnabledState()
            dependencies.sharedFunctionality.loadPreviouslyConnectedBluetoothDevices()
        }
        return Unit
    }
}

internal class `AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$4`(scrollState: ScrollState) :
    PageTitle(R.string.bluetooth_automation_name, scrollState)

internal class `AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$5`(navController: NavHostController) : PageBackButton(navController)

/** The page's switch and 3-dot menu: the first commit's AutomationSettingsBluetoothToggle. */
internal class `AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$6`(
    private val automationEnabled: MutableState<Any?>,
    private val actionsToggle: MutableState<Any?>,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val viewModel: MainViewModel,
) : @Composable () -> Unit {
    @Composable override fun invoke() = AutomationSettingsBluetoothToggle(automationEnabled as androidx.compose.runtime.State<Boolean>,
        actionsToggle as MutableState<Boolean>, context, launcher as unnamed.ActivityLauncher, viewModel)
}

/** A page's switch, stored under key. */
@Composable
internal fun AutomationSwitch(enabled: MutableState<Any?>, viewModel: MainViewModel, key: String) {
    Switch(checked = enabled.value == true, onCheckedChange = { on ->
        enabled.value = on
        viewModel.sharedFunctionality.preferences.editor.putBoolean(key, on).apply()
    }, modifier = Modifier.padding(end = 8.dp))
}

/**
 * The devices with a rule: a row each, the first commit's ExpandableSettingsListItem; a tap is the first commit's
 * ProfileSaveAction (asks for the missing Bluetooth permission, else opens the rule 25 ms later). The page's
 * delete (AutomationSettingsBluetooth13_1) marks isCurrentlyDeleting true while it runs: the deleted rule's row
 * fades out; false when it is done: the first commit's DeleteProfileAction syncs the row and marks the list idle (0).
 */
internal class `AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$7`(
    private val bluetoothProfiles: MutableState<Any?>,
    private val automationEnabled: MutableState<Any?>,
    private val isCurrentlyDeleting: MutableState<Any?>,
    private val currentlyExpandedProfile: MutableState<Any?>,
    private val currentlyExpandedUUID: MutableState<Any?>,
    private val lastClickedUUID: MutableState<Any?>,
    private val isCurrentlyShrinking: Boolean,
    private val isCurrentlyExpanding: Boolean,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val change: MutableState<Any?>,
    private val expandableListInternalData: ExpandableItemState,
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    private val titleLineCount: MutableState<Any?>,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        LazyColumn(Modifier.fillMaxSize()) {
            items((bluetoothProfiles.value as List<*>).size) { index -> Row(index) }
        }
    }

    @Composable private fun Row(index: Int) {
        val profile = (bluetoothProfiles.value as List<*>)[index] as BluetoothAutomationProfilesData
        val itemData = Ref.ObjectRef<AutomationDataHolder>()
        itemData.element = rememberExpandableSettingsListItemData(profile.uuid, profile.name, R.drawable.ic_bluetooth_settings_m3_40px)
        val deleting = isCurrentlyDeleting.value
        when (deleting) {
            true -> {}
            false -> SideEffect(DeleteProfileAction(isCurrentlyDeleting as MutableState<Int>, profile, itemData))
            else -> updateProfileEntry(profile, itemData)
        }
        val alpha = animateFloatAsState(
            if (deleting == true && profile.uuid == (currentlyExpandedProfile.value as BluetoothAutomationProfilesData?)?.uuid) 0f else 1f,
            tween(250, easing = FastOutSlowInEasing))
        Box(Modifier.fillMaxWidth().graphicsLayer { this.alpha = alpha.value }) {
            ExpandableSettingsListItem(
                data = itemData.element,
                onItemClicked = ProfileSaveAction(context, launcher as unnamed.ActivityLauncher, change as MutableState<String>,
                    expandableListInternalData, bluetoothProfiles as State<List<BluetoothAutomationProfilesData>>, index,
                    bluetoothAutomationViewModel, titleLineCount as State<Int>),
                selectedUUID = currentlyExpandedUUID.value as String?,
                lastClickedUUID = (lastClickedUUID.value as String?) ?: "",
                isEnabled = isCurrentlyShrinking,
                isChecked = isCurrentlyExpanding,
                onTitleTranslationChanged = { expandableListInternalData.setHeaderSize(TimeMillisValue.of(it).packedValue) },
                onIconTranslationChanged = { expandableListInternalData.setContentSize(TimeMillisValue.of(it).packedValue) },
            )
        }
    }
}

/** The add-device sheet's cancel: the sheet closes and the first commit's action hides it in the view model. */
internal class `AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$8`(private val bluetoothAutomationViewModel: BluetoothAutomationViewModel) :
    @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {
        TextButton(onClick = { dismissThen(AutomationSettingsBluetoothDismissAction2(bluetoothAutomationViewModel)) }, content = AutomationSettingsBluetoothLambda3)
    }
}

/** The add-device sheet's content: the first commit's device list. */
internal class `AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$11`(
    private val bluetoothDevices: MutableState<Any?>,
    private val viewModel: MainViewModel,
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel,
) : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) =
        AutomationSettingsBluetoothContent(dismissThen, bluetoothDevices as androidx.compose.runtime.State<List<BluetoothDevice>>, viewModel, bluetoothAutomationViewModel)
}

/** The open rule: the volume and equalizer presets for connecting and disconnecting. */
internal class `AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$18`(
    private val rules: MutableState<Any?>,
    private val spacing: Float,
    private val userPreciseMode: MutableState<Any?>,
    private val viewModel: MainViewModel,
    private val systemPreciseMode: MutableState<Any?>,
    private val systemState: SystemPreciseState,
) : @Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(scope: ColumnScope) {
        val profile = rules.value as BluetoothAutomationProfilesData? ?: return
        val update: (Int, Int?, String?) -> Unit = { index, mode, uuid -> rules.value = profile.changed(index, mode, uuid) }
        // The first commit's handlers of the connected and disconnected volume's and the disconnected equalizer's modes (18_2_1,
        // 18_6_1, 18_13_1) set a selection state and the open rule's field in place; the rows' clicks are its no-ops (18_1, 18_5, 18_12).
        // The selections are read here so that a choice that changes only the rule's field shows.
        val selections = remember { List(3) { mutableStateOf<Any?>(0, neverEqualPolicy()) } }
        selections.forEach { it.value }
        val connectedVolumeChanged = AutomationSettingsBluetooth18_2_1(selections[0], rules)
        val disconnectedVolumeChanged = AutomationSettingsBluetooth18_6_1(selections[1] as MutableState<Int>, rules as State<BluetoothAutomationProfilesData?>)
        val disconnectedEqualizerChanged = AutomationSettingsBluetooth18_13_1(selections[2], rules)
        Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = spacing.dp)) {
            val connected = stringResource(R.string.general_when_connected)
            val disconnected = stringResource(R.string.general_when_disconnected)
            // The volume presets: the first commit's choosers (AutomationSettingsBluetooth18_3 when connected,
            // AutomationSettingsBluetoothContent when disconnected), shown for mode 2.
            val volumeModes = stringArrayResource(R.array.automation_modes_volume_list).toList()
            val volumePresets = viewModel.sharedFunctionality.volumePrecisionManager.presetsState.collectAsStateWithLifecycle()
            SettingsModeSelector(connected, volumeModes, profile.connectedVolumePresetsMode, { AutomationSettingsBluetooth18_1() }) {
                connectedVolumeChanged(it)
            }
            AnimatedVisibility(profile.connectedVolumePresetsMode == 2) {
                AutomationSettingsBluetooth18_3(volumePresets, spacing, rules as State<BluetoothAutomationProfilesData?>, viewModel)
            }
            SettingsModeSelector(disconnected, volumeModes, profile.disconnectedVolumePresetsMode, { AutomationSettingsBluetooth18_5() }) {
                disconnectedVolumeChanged(it)
            }
            AnimatedVisibility(profile.disconnectedVolumePresetsMode == 2) {
                AutomationSettingsBluetoothContent(volumePresets, spacing.dp, rules as State<BluetoothAutomationProfilesData?>, viewModel).invoke(this)
            }
            // The equalizer presets: the first commit's choosers (AutomationSettingsBluetooth18_10 and 18_14), shown for mode 2.
            val equalizerModes = stringArrayResource(R.array.automation_modes_equalizer_list).toList()
            val equalizerSystemSettings = viewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
            val equalizerPresets = equalizerSystemSettings.presets.collectAsStateWithLifecycle()
            SettingsModeSelector(connected, equalizerModes, profile.connectedEqualizerPresetsMode, {}) { update(2, it, null) }
            AnimatedVisibility(profile.connectedEqualizerPresetsMode == 2) {
                AutomationSettingsBluetooth18_10(equalizerPresets, rules, equalizerSystemSettings).invoke(this, androidx.compose.runtime.c.wrap(currentComposer), 0)
            }
            SettingsModeSelector(disconnected, equalizerModes, profile.disconnectedEqualizerPresetsMode, { AutomationSettingsBluetooth18_12.invoke() }) {
                disconnectedEqualizerChanged(it)
            }
            AnimatedVisibility(profile.disconnectedEqualizerPresetsMode == 2) {
                AutomationSettingsBluetooth18_14(equalizerPresets, rules, equalizerSystemSettings).invoke(this, androidx.compose.runtime.c.wrap(currentComposer), 0)
            }
        }
    }
}

/** The permission-denied dialog's Decline: the first commit's click hands the dialog the clearing of its flag. */
internal class `AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$21`(private val showLauncherResultDialog: MutableState<Any?>) :
    @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {
        TextButton(onClick = AutomationSettingsBluetooth21Lambda1Lambda1(dismissThen, showLauncherResultDialog as MutableState<Boolean>),
            content = AutomationSettingsBluetoothLambda7)
    }
}

internal class `AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$22`(navController: NavHostController, viewModel: MainViewModel,
    launcher: ManagedActivityResultLauncher<*, *>, bluetoothAutomationViewModel: BluetoothAutomationViewModel, changed: Int) :
    Recompose({ composer, flags -> AutomationSettingsKt.AutomationSettingsBluetooth(navController, viewModel, launcher, bluetoothAutomationViewModel, composer, flags) })

/** The Bluetooth page's fixed slots, as the page's Java reads them: the first commit's AutomationSettingsBluetoothLambdas, whose
 *  lambda N is the first commit's AutomationSettingsBluetoothLambdaN (2 the sheet's empty header, 4 and 5 the delete dialog's
 *  title and text, 8 and 9 the permission dialog's; 3, 6 and 7 are the Cancel, Allow and Decline labels; 1, the section icon,
 *  is read by no line of the page). */
object AutomationSettingsBluetoothSlots {
    @JvmField val addDeviceSheetHeader = AutomationSettingsBluetoothLambdas.composable2
    @JvmField val deviceDialogTitle = AutomationSettingsBluetoothLambdas.composable4
    @JvmField val deviceDialogText = AutomationSettingsBluetoothLambdas.composable5
    @JvmField val resultDialogTitle = AutomationSettingsBluetoothLambdas.composable8
    @JvmField val resultDialogText = AutomationSettingsBluetoothLambdas.composable9
}

/** No button in a dialog's button slot. */
internal object EmptyButton : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {}
}
