@file:Suppress("ClassName", "UNCHECKED_CAST")
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import unnamed.j.ObservableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.animation.AnimatedVisibility
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsModeSelector
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickableItem
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsSwitchItem
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsInfoIconWithText
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import com.zennera.precisevolume.viewmodels.VolumeLevelManagerAppData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppsAutomationData
import unnamed.ExpandableItemState
import unnamed.j.ComposeImage
import unnamed.j.ObservableValue

// The apps page's lambdas (AutomationSettingsKt.AutomationSettingsApps), under the names it creates.


internal class `AutomationSettingsAppsKt$AutomationSettingsApps$2`(navController: NavHostController, appsAutomationViewModel: AppsAutomationViewModel) :
    NavigateUp(navController)

/** Refresh: the installed apps are loaded again (the first commit's AutomationSettingsAppsRefreshList). */
internal class `AutomationSettingsAppsKt$AutomationSettingsApps$3`(private val appsAutomationViewModel: AppsAutomationViewModel, continuation: Any?) :
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any {
        if (appsAutomationViewModel.refreshCounter.getCurrentValue() != "0") scope.launch { AutomationSettingsAppsRefreshList(appsAutomationViewModel)() }
        return Unit
    }
}

/** The usage-access state is checked again whenever the page comes back. */
internal class `AutomationSettingsAppsKt$AutomationSettingsApps$4`(
    private val appsAutomationViewModel: AppsAutomationViewModel, private val appsAutomationEnabled: MutableState<Any?>, continuation: Any?,
) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any {
        appsAutomationViewModel.refreshPermission()
        return Unit
    }
}

internal class `AutomationSettingsAppsKt$AutomationSettingsApps$5`(private val lazyListState: LazyListState) : PageTitle(R.string.apps_automation_name, null)

internal class `AutomationSettingsAppsKt$AutomationSettingsApps$6`(navController: NavHostController, appsAutomationViewModel: AppsAutomationViewModel) :
    PageBackButton(navController)

/** The apps page's list: the first commit's AutomationSettingsAppsBody, with the page's states in the Java line's order. */
internal class `AutomationSettingsAppsKt$AutomationSettingsApps$8`(
    private val refreshCounter: ObservableValue,
    private val reloadCounter: ObservableValue,
    private val listMode: MutableState<Any?>,
    private val lazyListState: LazyListState,
    private val contentState: MutableState<Any?>,
    private val listIndex: MutableState<Any?>,
    private val editedRule: MutableState<Any?>,
    private val mainViewModel: MainViewModel,
    private val expandedItems: MutableState<Any?>,
    private val expandedKey: MutableState<Any?>,
    private val isClosing: Boolean,
    private val isOpening: Boolean,
    private val packageManager: PackageManager,
    private val viewModel: AppsAutomationViewModel,
    private val coroutineScope: CoroutineScope,
    private val appsAutomationEnabled: MutableState<Any?>,
    private val context: Context,
    private val currentPackage: MutableState<Any?>,
    private val state: ExpandableItemState,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val bitmapCache: ComposeImage,
    private val selectedIndex: MutableState<Any?>,
) : @Composable () -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable override fun invoke() = AutomationSettingsAppsBody(
        refreshCounter as LiveData<Any?>, reloadCounter as LiveData<Any?>, listMode as ObservableState, lazyListState,
        contentState as ObservableState, listIndex, editedRule as ObservableState, mainViewModel, expandedItems as ObservableState,
        expandedKey as ObservableState, isClosing, isOpening, packageManager, viewModel, coroutineScope,
        appsAutomationEnabled as ObservableState, context, currentPackage, state, appsAutomationViewModel, bitmapCache,
        selectedIndex as ObservableState,
    ).invoke()
}

/** The target the first commit's AutomationSettingsAppsBody hands its list (8_1_1): true while the apps load. */
internal class AppsListTarget(@JvmField val loading: Boolean)

/** The switch AutomationSettingsAppsBody names AnimatedVisibility: its content (8_1_1, AppsColumnBuilder's invoke(isEmpty)) takes the
 *  target, the list's loading flag, and shows the loading list or the rows; a Crossfade on that flag. */
@Composable internal fun AppsListCrossfade(visible: Any?, content: @Composable AppsListTarget.() -> Unit) =
    androidx.compose.animation.Crossfade(targetState = visible == true, label = "apps list") { AppsListTarget(it).content() }

/** AutomationSettingsAppsBody's list (8_1_1): the usage-access notice, the override switch and the installed apps; a tap opens the
 *  app's rule. While the apps load, the first commit's loading list. */
@Composable internal fun AppsListTarget.AutomationSettingsAppsItems(
    lazyListState: LazyListState, contentState: ObservableState, listIndex: MutableState<Any?>, editedRule: ObservableState,
    mainViewModel: MainViewModel, appsListLoadData: State<Any?>, appsListUpdated: State<Any?>, expandedItems: ObservableState,
    expandedKey: ObservableState, isClosing: Boolean, isOpening: Boolean, packageManager: PackageManager, viewModel: AppsAutomationViewModel,
    coroutineScope: CoroutineScope, appsAutomationEnabled: ObservableState, context: Context, currentPackage: MutableState<Any?>,
    state: ExpandableItemState, appsAutomationViewModel: AppsAutomationViewModel, bitmapCache: unnamed.yo0, selectedIndex: ObservableState,
) {
    val preferences = mainViewModel.sharedFunctionality.preferences
    val hasPermission by appsAutomationViewModel.hasPermission.collectAsStateWithLifecycle()
    val override by preferences.appsAutomationOverride.collectAsStateWithLifecycle()
    val profiles by mainViewModel.sharedFunctionality.automationProfilesManager.appsProfiles.collectAsStateWithLifecycle()
    val modes = context.resources.getStringArray(R.array.automation_modes_volume_list)
    // While the apps load (the view model's searching flag, collected by the Java as listMode) the first commit's loading list shows.
    if (loading) LazyColumn(userScrollEnabled = false) { AutomationSettingsApps8_1_1_1.INSTANCE.invoke(androidx.compose.foundation.lazy.d(this)) }
    else LazyColumn(state = lazyListState) {
        item {
            if (!hasPermission) SettingsInfoIconWithText(stringResource(R.string.apps_automation_usage_access_needed))
            SettingsSwitchItem(title = stringResource(R.string.apps_automation_override), checked = override) {
                preferences.appsAutomationOverride.value = it
                preferences.editor.putBoolean("appsAutomationOverride", it).apply()
            }
        }
        items(contentState.value as List<VolumeLevelManagerAppData>) { app ->
            val profile = profiles.find { it.packageName == app.packageName }
            val status = profile?.let { modes.getOrNull(it.onOpenedVolumePresetsMode) } ?: app.packageName
            val label = app.name.ifEmpty {
                runCatching { packageManager.getApplicationLabel(packageManager.getApplicationInfo(app.packageName, 0)).toString() }.getOrDefault(app.packageName)
            }
            SettingsClickableItem(label, status) {
                // Without usage access the first commit's row handler (AppSelectionHandler) only asks for it: the info dialog shows.
                if (!com.zennera.precisevolume.util.PermissionStateUtil.hasUsageStatsPermission(context)) viewModel.setRefreshing(true)
                else if (!isClosing && !isOpening) {
                    currentPackage.value = label
                    appsAutomationViewModel.dialogSubtitleFlow.value = app.packageName
                    // The first commit's row handler hands the row's icon to the dialog (its uiIcon); none: the blank bitmap.
                    appsAutomationViewModel.dialogIconFlow.value = runCatching {
                        packageManager.getApplicationIcon(app.packageName).toBitmap().asImageBitmap()
                    }.getOrNull()
                    // An app with no rule opens with none: the first commit's save builds it from the dialog's temp states.
                    appsAutomationViewModel.editedRuleFlow.value = profile
                    appsAutomationViewModel.ruleDraftFlow.value = app.packageName
                    selectedIndex.value = 2
                    state.setExpanded(app.packageName)
                }
            }
        }
    }
}

/** The usage-access request's buttons: the first commit's OK, which opens the system's usage access settings, and its Cancel. */
internal class `AutomationSettingsAppsKt$AutomationSettingsApps$10`(private val appsAutomationViewModel: AppsAutomationViewModel) :
    @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) = AutomationSettingsAppsContentLambda(dismissThen, appsAutomationViewModel)
}

internal class `AutomationSettingsAppsKt$AutomationSettingsApps$11`(private val appsAutomationViewModel: AppsAutomationViewModel) :
    @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) = AutomationSettingsAppsClearButtonLambda(dismissThen, appsAutomationViewModel)
}

/** No button. */
internal open class EmptyButtonSlot : @Composable (DismissThen) -> Unit {
    @Composable override fun invoke(dismissThen: DismissThen) {}
}

/** The rule dialog's title row: the first commit's icon of the open app (the blank bitmap until one is set). */
internal class `AutomationSettingsAppsKt$AutomationSettingsApps$14`(private val dialogIcon: MutableState<Any?>, private val bitmapCache: ComposeImage) :
    @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) =
        AutomationSettingsAppsIconLambda(dialogIcon as State<androidx.compose.ui.graphics.ImageBitmap?>, bitmapCache)
}

/** The open app's rule: the volume and equalizer presets for opening and closing it. */
internal class `AutomationSettingsAppsKt$AutomationSettingsApps$16`(
    private val rebootAutomationsEnabled: MutableState<Any?>, private val editedRule: MutableState<Any?>, private val rebootPrecisionMode: MutableState<Any?>,
    private val showPinnedAutomationProfiles: MutableState<Any?>, private val showAutomationProfilesList: MutableState<Any?>,
    private val pinnedAutoProfileSelected: MutableState<Any?>, private val pinnedAutoProfileNewAppsAutomationRuleObj: MutableState<Any?>,
    private val selectedPinnedAppsProfileRule: MutableState<Any?>, private val expandableDialogAppsAddNewRuleSelected: MutableState<Any?>,
    private val context: Context, private val userPreciseMode: MutableState<Any?>, private val mainViewModel: MainViewModel,
    private val systemPreciseMode: MutableState<Any?>,
) : @Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(scope: ColumnScope) {
        // The first commit's loadValues copies the open rule (none: 0 and "") into the temp states, in this class's argument order.
        androidx.compose.runtime.LaunchedEffect(editedRule.value) {
            loadValues(rebootAutomationsEnabled, editedRule, rebootPrecisionMode, showPinnedAutomationProfiles, showAutomationProfilesList,
                pinnedAutoProfileSelected, pinnedAutoProfileNewAppsAutomationRuleObj, selectedPinnedAppsProfileRule, expandableDialogAppsAddNewRuleSelected)
        }
        // No rule yet: the dialog shows and sets the temp states the first commit's save reads.
        val modeTemps = listOf(rebootPrecisionMode, rebootAutomationsEnabled, showAutomationProfilesList, showPinnedAutomationProfiles)
        val uuidTemps = listOf(pinnedAutoProfileSelected, pinnedAutoProfileNewAppsAutomationRuleObj, selectedPinnedAppsProfileRule, expandableDialogAppsAddNewRuleSelected)
        val rule = editedRule.value as AppsAutomationData? ?: AppsAutomationData("", "", uuidTemps[0].value as String? ?: "",
            uuidTemps[1].value as String? ?: "", modeTemps[0].value as Int, modeTemps[1].value as Int, uuidTemps[2].value as String? ?: "",
            uuidTemps[3].value as String? ?: "", modeTemps[2].value as Int, modeTemps[3].value as Int)
        // The first commit's mode handlers: the opened volume's, the opened equalizer's and the closed equalizer's ($16$2$2$1,
        // AutomationSettingsAppsOpenedPresetsModeLambda, $16$2$11$1) write the temp state the save reads, a selection state and the
        // open rule; the closed volume's (ClosedVolumePresetsModeChanged) one state, the temp, and the open rule. The first and last
        // rows' clicks are its no-ops ($16$2$1, $16$2$10). A choice may change only the open rule's field in place: the states
        // are read here so that the dialog shows it.
        val openedVolumeSelection = remember { androidx.compose.runtime.mutableStateOf<Any?>(0, androidx.compose.runtime.neverEqualPolicy()) }
        val openedEqualizerSelection = remember { androidx.compose.runtime.mutableStateOf<Any?>(0, androidx.compose.runtime.neverEqualPolicy()) }
        val closedEqualizerSelection = remember { androidx.compose.runtime.mutableStateOf<Any?>(0, androidx.compose.runtime.neverEqualPolicy()) }
        modeTemps[1].value
        openedVolumeSelection.value
        openedEqualizerSelection.value
        closedEqualizerSelection.value
        val openedVolumeChanged = AutomationSettingsAppsLambda16_2_2_1(modeTemps[0], openedVolumeSelection, editedRule)
        val closedVolumeChanged = ClosedVolumePresetsModeChanged(modeTemps[1], editedRule)
        val openedEqualizerChanged = AutomationSettingsAppsOpenedPresetsModeLambda(openedEqualizerSelection, modeTemps[2], editedRule)
        val closedEqualizerChanged = AutomationSettingsAppsLambda16_2_11_1(closedEqualizerSelection, modeTemps[3], editedRule)
        Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 4.dp)) {
            val opened = stringResource(R.string.general_when_opened)
            val closed = stringResource(R.string.general_when_closed)
            // When opened and when closed: the mode, and while it is "a preset" the first commit's chooser, which writes
            // the chosen preset into the open rule and its temp state.
            val volumeModes = context.resources.getStringArray(R.array.automation_modes_volume_list).toList()
            val volumePresets = mainViewModel.sharedFunctionality.volumePrecisionManager.presetsState.collectAsStateWithLifecycle()
            SettingsModeSelector(opened, volumeModes, rule.onOpenedVolumePresetsMode, { AutomationSettingsAppsLambda16_2_1.invoke() }, { openedVolumeChanged(it) })
            AnimatedVisibility(rule.onOpenedVolumePresetsMode == 2) {
                val chooser = remember(rule.uuid) { PresetChooserContent(volumePresets, 0f, editedRule, pinnedAutoProfileSelected, mainViewModel) }
                chooser.invoke(this, androidx.compose.runtime.c.wrap(currentComposer), 0)
            }
            SettingsModeSelector(closed, volumeModes, rule.onClosedVolumePresetsMode, {}, { closedVolumeChanged(it) })
            AnimatedVisibility(rule.onClosedVolumePresetsMode == 2) {
                val chooser = remember(rule.uuid) {
                    AutomationSettingsAppsVolumePresetContent(volumePresets, 0f, editedRule as State<AppsAutomationData?>,
                        pinnedAutoProfileNewAppsAutomationRuleObj as MutableState<String>, mainViewModel)
                }
                with(chooser) { invoke() }
            }
            // The equalizer when opened and when closed: each its mode, and while that is "a preset" the first commit's chooser.
            // The choosers' temp states are the ones the first commit's save (AutomationSettingsAppsSaveLambda) takes in
            // this order from the $13 line: the opened and closed volume UUIDs, then the opened and closed equalizer UUIDs.
            val equalizerModes = context.resources.getStringArray(R.array.automation_modes_equalizer_list).toList()
            val equalizerPresets = mainViewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.presets.collectAsStateWithLifecycle()
            SettingsModeSelector(opened, equalizerModes, rule.onOpenedEqualizerPresetsMode, {}, openedEqualizerChanged)
            AnimatedVisibility(rule.onOpenedEqualizerPresetsMode == 2) {
                AutomationSettingsAppsEqualizerPresetLambda(selectedPinnedAppsProfileRule, equalizerPresets, editedRule, mainViewModel)
                    .invoke(this, androidx.compose.runtime.c.wrap(currentComposer), 0)
            }
            SettingsModeSelector(closed, equalizerModes, rule.onClosedEqualizerPresetsMode, { AutomationSettingsAppsLambda16_2_10.invoke() }, { closedEqualizerChanged(it) })
            AnimatedVisibility(rule.onClosedEqualizerPresetsMode == 2) {
                AutomationSettingsAppsLambda16_2_12(expandableDialogAppsAddNewRuleSelected, equalizerPresets, editedRule, mainViewModel)
                    .invoke(this, androidx.compose.runtime.c.wrap(currentComposer), 0)
            }
        }
    }
}

internal class `AutomationSettingsAppsKt$AutomationSettingsApps$17$1`(flag: MutableState<Any?>) : FlagOff(flag)

internal class `AutomationSettingsAppsKt$AutomationSettingsApps$18`(private val appsAutomationProgress: MutableState<Any?>) : CloseButton(R.string.action_ok)

internal class `AutomationSettingsAppsKt$AutomationSettingsApps$19`(private val appsAutomationProgress: MutableState<Any?>) : EmptyButtonSlot()

internal class `AutomationSettingsAppsKt$AutomationSettingsApps$20`(changed: Int, launcher: ManagedActivityResultLauncher<*, *>, navController: NavHostController,
    appsAutomationViewModel: AppsAutomationViewModel, mainViewModel: MainViewModel) :
    Recompose({ composer, flags -> AutomationSettingsKt.AutomationSettingsApps(flags, launcher, composer, navController, appsAutomationViewModel, mainViewModel) })

/** The volume preset chooser row under the parameter names the apps page's first-commit chooser (AutomationSettingsAppsVolumePresetContent) passes. */
internal object AppsPresetChooserRow {
    @Composable
    fun SettingsPresetChooser(
        title: String, subTitle: String, allPresets: List<unnamed.VolumePresetData>, selectedPreset: unnamed.VolumePresetData?,
        horizontalValue: Float, topValue: Float, onSelectedPresetChange: (unnamed.VolumePresetData) -> Unit,
        analytics: () -> Unit, onClickPresetPage: () -> Unit,
    ) = com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsPresetChooser(title, subTitle, allPresets, selectedPreset,
        startPadding = horizontalValue, topPadding = topValue, onPresetChosen = onSelectedPresetChange,
        onDismissRequest = analytics, onClicked = onClickPresetPage)
}

/** The equalizer presets as the apps page's first-commit equalizer chooser (AutomationSettingsAppsLambda16_2_12) reads them. */
internal val com.zennera.precisevolume.data.injection.SharedFunctionality.equalizerPresetManager get() = volumePrecisionManager.equalizerSystemSettings
internal fun com.zennera.precisevolume.precision.EqualizerSystemSettings.presetDataModel() = this
internal val com.zennera.precisevolume.data.injection.SharedFunctionality.equalizer get() = volumePrecisionManager.equalizerSystemSettings
internal fun com.zennera.precisevolume.precision.EqualizerSystemSettings.getPresetStore() = this

/** The profiles store and the list's reload as the apps page's first-commit save (AutomationSettingsAppsSaveLambda) calls them. */
internal val com.zennera.precisevolume.data.injection.SharedFunctionality.automationProfiles get() = automationProfilesManager
/** The apps automation as the first commit's delete (AutomationSettingsAppsLambda15) refreshes it: the rules are stored again, which
 *  also makes the running usage check read them afresh; and the dialog's list row it deselects. */
internal fun com.zennera.precisevolume.data.injection.SharedFunctionality.appsAutomationHandler() = automationProfilesManager
internal fun com.zennera.precisevolume.util.AutomationProfilesManager.refresh() = saveAppsAutomationProfiles()
internal fun ExpandableItemState.setSelectedItem(key: String) { expandedItemsFlow.value = key }
/** A remembered int state (mutableStateOf stored in the open slot), as PresetChooserContent makes its icon state. */
internal fun unnamed.StateHelpers.createIntState(value: Int, policy: androidx.compose.runtime.SnapshotMutationPolicy<*>, composer: androidx.compose.runtime.Composer) =
    unnamed.StateFactory.mutableStateOf<Any?>(value, policy).also { composer.updateRememberedValue(it) }
/** A preset's icon name, as the apps page's first-commit preset icon loader (LoadIcon) reads it. */
internal val unnamed.VolumePresetData.iconName: String? get() = icon
/** The volume presets as the apps page's first-commit opened-preset chooser (PresetChooserContent) looks them up. */
internal val com.zennera.precisevolume.data.injection.SharedFunctionality.volumePresetManager get() = volumePrecisionManager
internal fun incrementAppsCounter(counter: ObservableValue, appsAutomationViewModel: AppsAutomationViewModel) =
    AutomationSettingsKt.incrementAppsCounter(counter, appsAutomationViewModel)
