@file:Suppress("UNCHECKED_CAST")
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsEqualizerPresetChooser
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsPresetChooser
import unnamed.EqualizerPresetData
import unnamed.VolumePresetData
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.MainViewModel

// The names the first commit's headphone-jack page content (AutomationSettingsHeadphoneJackContent, the Java's $4
// line) calls and no file held, written from its calls.

/** The automation preferences, as the page content reads its switch's stored state from them. */
internal val SharedFunctionality.automationPreferences get() = preferences

/** The page's switch: stored, and the flow the device receiver reads. */
internal fun MainViewModel.setHeadphoneJackAutomationEnabled(enabled: Boolean) {
    val preferences = sharedFunctionality.preferences
    preferences.preferencesEditor.putBoolean("headphoneJackAutomationEnabled", enabled).apply()
    preferences.headphoneJackAutomationEnabled.value = enabled
}

/**
 * The page's sections (shown while the automation is on): the first commit's body of this name is
 * AutomationSettingsHeadphoneJackSections.kt (the same fourteen parameters, in the decompiler's order); the states are
 * handed on by name.
 */
@Composable
internal fun AnimatedVisibilityScope.AutomationSettingSectionAutomationsHeadersAndDropdowns(
    pluggedModeVolume: State<*>,
    unpluggedModeVolume: State<*>,
    pluggedModeEqualizer: State<*>,
    unpluggedModeEqualizer: State<*>,
    automationModesArrayVolumeList: List<String>,
    automationModesArrayEqualizerList: List<String>,
    viewModel: MainViewModel,
    volumePresetDataList: State<*>,
    equalizerPresets: State<*>,
    growingDividerEdgePadding: Dp,
    selectedPresetPluggedUUID: State<*>,
    selectedPresetUnpluggedUUID: State<*>,
    selectedPresetPluggedEqualizerPresetsUUID: State<*>,
    selectedPresetUnpluggedEqualizerPresetsUUID: State<*>,
) = AutomationSettingsHeadphoneJackContent(
    volumeList = automationModesArrayVolumeList,
    equalizerList = automationModesArrayEqualizerList,
    viewModel = viewModel,
    pluggedModeVolume = pluggedModeVolume as State<Int>,
    unpluggedModeVolume = unpluggedModeVolume as State<Int>,
    pluggedModeEqualizer = pluggedModeEqualizer as State<Int>,
    unpluggedModeEqualizer = unpluggedModeEqualizer as State<Int>,
    volumePresetDataList = volumePresetDataList as State<List<VolumePresetData>>,
    selectedPresetPluggedUUID = selectedPresetPluggedUUID as State<String?>,
    selectedPresetUnpluggedUUID = selectedPresetUnpluggedUUID as State<String?>,
    equalizerPresets = equalizerPresets as State<List<EqualizerPresetData>>,
    selectedPresetPluggedEqualizerPresetsUUID = selectedPresetPluggedEqualizerPresetsUUID as State<String?>,
    selectedPresetUnpluggedEqualizerPresetsUUID = selectedPresetUnpluggedEqualizerPresetsUUID as State<String?>,
    growingDividerEdgePadding = growingDividerEdgePadding,
)

/** The mode selectors' click callbacks: the first commit's empty headphone-jack callbacks (built, no other caller). */
internal val PluggedVolumeFormatter get() = AutomationSettingsHeadphoneJackNoOp
internal val UnpluggedVolumeNoOp get() = AutomationSettingsHeadphoneJackNoOp2
internal val UnpluggedEqualizerNoOp get() = HeadphoneJackEmptyCallback

/** The mode handlers, under the names the sections call them by: the first commit's built handlers. */
internal fun PluggedVolumeChangedHandler(viewModel: MainViewModel) = AutomationSettingsHeadphoneJackPluggedModeChanged(viewModel)
internal fun UnpluggedVolumeChangedHandler(viewModel: MainViewModel) = AutomaticHeadphonesUnpluggedChanged(viewModel)
internal fun UnpluggedEqualizerChangedHandler(viewModel: MainViewModel) = AutomationSettingsHeadphoneJackUnpluggedModeChanged(viewModel)

/** The preferences and the equalizer presets, as the sections read and write them. */
internal val SharedFunctionality.settings get() = preferences
internal fun com.zennera.precisevolume.util.VolumePreferencesStore.savePreference(key: String, value: String) = saveString(key, value)
internal val SharedFunctionality.database get() = HeadphoneJackPresetStore(this)
internal class HeadphoneJackPresetStore(private val sharedFunctionality: SharedFunctionality) {
    fun equalizerPresetDao() = this
    fun equalizerPresetsStore() = this
    fun findByUuid(uuid: String?): EqualizerPresetData? =
        uuid?.let { sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.findPreset(it) }
}

/**
 * The two volume preset choosers the sections show for mode 2 (plugged in, unplugged): the first commit's
 * AutomationSettingsHeadphoneJackPresetChooser and AutomationSettingsHeadphoneJackContent.
 */
@Composable
internal fun AnimatedVisibilityScope.PluggedVolumePresetsContent(volumePresetDataList: State<*>, selectedPresetPluggedUUID: State<String?>, viewModel: MainViewModel) =
    AutomationSettingsHeadphoneJackPresetChooser(volumePresetDataList as State<List<VolumePresetData>>, viewModel,
        selectedPresetPluggedUUID as State<String>).invoke(this)

@Composable
internal fun AnimatedVisibilityScope.UnpluggedPresetContent(volumePresetDataList: State<*>, selectedPresetUnpluggedUUID: State<String?>, viewModel: MainViewModel) =
    with(AutomationSettingsHeadphoneJackContent(volumePresetDataList as State<List<VolumePresetData>>, viewModel,
        selectedPresetUnpluggedUUID as State<String>)) { invoke() }

/** The stored volume presets and the lookup by uuid, as the two choosers read them: the preset manager's findPresetByUuid. */
internal val SharedFunctionality.volumePresets get() = volumePrecisionManager
internal fun com.zennera.precisevolume.precision.VolumePrecisionManager.getPresetByUuid(uuid: String) = findPresetByUuid(uuid)

/** The plugged chooser's launch effect: the first commit's icon loader for the chosen preset. */
internal class PresetIconEffect(
    private val selectedPreset: MutableState<VolumePresetData?>,
    private val icon: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadHeadphoneJackPresetIcon(selectedPreset, icon)
}

/** The icon loader's load, as the headphone page's loader calls it: the first commit's loadIcon (LoadIcon). */
@JvmName("loadHeadphoneJackIcon")
internal suspend fun loadIcon(selectedPreset: MutableState<VolumePresetData?>, icon: MutableState<*>) =
    loadIcon(selectedPreset as MutableState<Any?>, icon as MutableState<Any?>)

/** The unplugged equalizer preset chooser: the first commit's AutomationSettingsHeadphoneJackPresetSection. */
@Composable
internal fun AnimatedVisibilityScope.UnpluggedEqualizerContent(equalizerPresets: State<*>, selectedPresetUnpluggedEqualizerPresetsUUID: State<String?>, viewModel: MainViewModel) =
    AutomationSettingsHeadphoneJackPresetSection(equalizerPresets as State<List<EqualizerPresetData>>,
        selectedPresetUnpluggedEqualizerPresetsUUID as State<String>, viewModel).invoke(this)

/** The equalizer preset chooser under the parameter names the first commit's preset section calls it by: the built chooser. */
internal object HeadphoneJackSettingsComponents {
    @Composable
    fun SettingsEqualizerPresetChooser(
        heading: String,
        footnote: String,
        equalizerPresets: List<EqualizerPresetData>,
        selectedPreset: EqualizerPresetData?,
        onPresetSelected: (EqualizerPresetData) -> Unit,
        onFavoriteChanged: () -> Unit,
        onPresetDeleted: () -> Unit,
    ) = com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsEqualizerPresetChooser(heading, footnote, equalizerPresets,
        selectedPreset, onPresetChosen = onPresetSelected)

    /** The volume preset chooser under the parameter names the plugged chooser calls it by: the built chooser. */
    @Composable
    fun SettingsPresetChooser(
        label: String,
        value: String,
        presetData: List<VolumePresetData>,
        selectedPreset: VolumePresetData?,
        onPresetSelected: (VolumePresetData) -> Unit,
        onFinishedCallback: () -> Unit,
        onDismissCallback: () -> Unit,
    ) = com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsPresetChooser(label, value, presetData, selectedPreset,
        onPresetChosen = onPresetSelected, onDismissRequest = onFinishedCallback, onClicked = onDismissCallback)
}

internal object HeadphoneJackVolumePresetChooser {
    /** The volume preset chooser under the parameter names the unplugged chooser calls it by: the same row. */
    @Composable
    fun SettingsPresetChooser(
        widgetTitle: String,
        currentActivePresetTitle: String,
        volumePresetDataList: List<VolumePresetData>,
        selectedPreset: VolumePresetData?,
        onPresetSelected: (VolumePresetData) -> Unit,
        onNavigateToPresetCreate: () -> Unit,
        onPresetDeleted: () -> Unit,
    ) = HeadphoneJackSettingsComponents.SettingsPresetChooser(label = widgetTitle, value = currentActivePresetTitle, presetData = volumePresetDataList,
        selectedPreset = selectedPreset, onPresetSelected = onPresetSelected, onFinishedCallback = onNavigateToPresetCreate,
        onDismissCallback = onPresetDeleted)
}
