@file:Suppress("ClassName", "UNCHECKED_CAST")
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsSwitchItem
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// The headphone-jack and reboot pages' lambdas (AutomationSettingsKt.AutomationSettingsHeadphoneJack
// and AutomationSettingsReboot), under the names they create.

/** The toolbar's back button: the first commit's AutomationSettingsHeadphoneJackTopBar. */
internal class `AutomationSettingsHeadphoneJackKt$AutomationSettingsHeadphoneJack$3`(private val navController: NavHostController) : @Composable () -> Unit {
    @Composable override fun invoke() = AutomationSettingsHeadphoneJackTopBar(navController).invoke()
}

/** The back button's icon that AutomationSettingsHeadphoneJackTopBar hands to its IconButton (its holder stands nowhere). */
internal object AutomationSettingsHeadphoneJackComposables {
    val backButtonContent: @Composable () -> Unit = { com.zennera.precisevolume.ui.views.SettingsScreen.Sections.BackIcon() }
}

/** A mode stored as its number's text, and its flow. */
private fun MainViewModel.saveMode(flow: MutableStateFlow<Int>, key: String, mode: Int) {
    flow.value = mode
    sharedFunctionality.preferences.saveString(key, mode.toString())
}

private fun MainViewModel.saveUuid(flow: MutableStateFlow<String>, key: String, uuid: String) {
    flow.value = uuid
    sharedFunctionality.preferences.saveString(key, uuid)
}

/**
 * The page's content: the first commit's AutomationSettingsHeadphoneJackContent, handed the Java's states by position
 * (its names for them are guesses; AutomationPreferences maps them to the modes and presets the content takes): the
 * status header with the page's switch, and, while it is on, the modes and presets for plugging in and unplugging.
 */
internal class `AutomationSettingsHeadphoneJackKt$AutomationSettingsHeadphoneJack$4`(
    private val scrollState: ScrollState,
    private val viewModel: MainViewModel,
    private val pluggedModeVolume: MutableState<Any?>,
    private val unpluggedModeVolume: MutableState<Any?>,
    private val pluggedModeEqualizer: MutableState<Any?>,
    private val growingDividerEdgePadding: Float,
    private val unpluggedModeEqualizer: MutableState<Any?>,
    private val volumePresetDataList: MutableState<Any?>,
    private val selectedPresetPluggedUUID: MutableState<Any?>,
    private val selectedPresetUnpluggedUUID: MutableState<Any?>,
    private val equalizerPresets: MutableState<Any?>,
    private val selectedPresetPluggedEqualizerPresetsUUID: MutableState<Any?>,
    private val selectedPresetUnpluggedEqualizerPresetsUUID: MutableState<Any?>,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // The Java hands precise-mode states at the preset lists' places (its names for the flows are guesses); the
        // content takes the stored preset lists there.
        val manager = viewModel.sharedFunctionality.volumePrecisionManager
        val volumePresets = manager.presetsState.collectAsStateWithLifecycle()
        val equalizerPresetList = manager.equalizerSystemSettings.presets.collectAsStateWithLifecycle()
        AutomationSettingsHeadphoneJackContent(scrollState, viewModel,
            pluggedModeVolume as MutableState<String>, unpluggedModeVolume as MutableState<String>, pluggedModeEqualizer as MutableState<String>,
            growingDividerEdgePadding.dp, unpluggedModeEqualizer as MutableState<String>, ReadOnlyState(volumePresets) as MutableState<List<Any>>,
            selectedPresetPluggedUUID as MutableState<String>, selectedPresetUnpluggedUUID as MutableState<String>,
            ReadOnlyState(equalizerPresetList) as MutableState<List<Any>>, selectedPresetPluggedEqualizerPresetsUUID as MutableState<String>,
            selectedPresetUnpluggedEqualizerPresetsUUID as MutableState<String>)
    }
}

/** A read-only state where the content's parameter type says MutableState (the content only reads it). */
private class ReadOnlyState(private val state: androidx.compose.runtime.State<Any?>) : MutableState<Any?> {
    override var value: Any?
        get() = state.value
        set(_) {}
    override fun component1() = value
    override fun component2(): (Any?) -> Unit = {}
}

internal class `AutomationSettingsHeadphoneJackKt$AutomationSettingsHeadphoneJack$5`(navController: NavHostController, viewModel: MainViewModel,
    launcher: ManagedActivityResultLauncher<*, *>, changed: Int) :
    Recompose({ composer, flags -> AutomationSettingsKt.AutomationSettingsHeadphoneJack(navController, viewModel, launcher, composer, flags) })

/** The toolbar's actions, as the page's Java reads them: the first commit's AutomationSettingsHeadphoneJackLambdas.composable1. */
object AutomationSettingsHeadphoneJackSlots {
    @JvmField val toolbarActions = AutomationSettingsHeadphoneJackLambdas.composable1
}

/** The composable singletons the first commit's AutomationSettingsHeadphoneJackLambdas wraps: lambda 1, the toolbar's actions,
 *  is the first commit's HeadphoneJackPlaceholder (nothing to draw); lambda 2 is its HeadphoneJackIcon, which no line of the
 *  page reads. */
internal object `ComposableSingletons$AutomationSettingsHeadphoneJackKt$lambda_1$1` : @Composable () -> Unit {
    @Composable override fun invoke() = HeadphoneJackPlaceholder()
}

internal object `ComposableSingletons$AutomationSettingsHeadphoneJackKt$lambda_2$1` : @Composable () -> Unit {
    @Composable override fun invoke() = HeadphoneJackIcon()
}

internal class `AutomationSettingsRebootKt$AutomationSettingsReboot$1`(navController: NavHostController) : NavigateUp(navController)

internal class `AutomationSettingsRebootKt$AutomationSettingsReboot$2`(scrollState: ScrollState) : PageTitle(R.string.reboot_automation_name, scrollState)

internal class `AutomationSettingsRebootKt$AutomationSettingsReboot$3`(navController: NavHostController) : PageBackButton(navController)

/** The page's switch and the volume and equalizer presets the boot receiver applies. */
internal class `AutomationSettingsRebootKt$AutomationSettingsReboot$4`(
    private val scrollState: ScrollState,
    private val rebootAutomationEnabled: MutableState<Any?>,
    private val viewModel: MainViewModel,
    private val volumeModesList: List<*>,
    private val equalizerModesList: List<*>,
    private val rebootVolumeMode: MutableState<Any?>,
    private val preciseModeEnabled: MutableState<Any?>,
    private val userPreciseMode: MutableState<Any?>,
    private val rebootVolumeLevel: MutableState<Any?>,
    private val systemPreciseMode: MutableState<Any?>,
    private val rebootEqualizerPreset: MutableState<Any?>,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        val preferences = viewModel.sharedFunctionality.preferences
        val equalizerMode by preferences.rebootEqualizerMode.collectAsStateWithLifecycle()
        val vm = viewModel
        Column(Modifier.verticalScroll(scrollState)) {
            SettingsSwitchItem(title = stringResource(R.string.automation_enabled), checked = rebootAutomationEnabled.value == true) {
                preferences.rebootAutomationEnabled.value = it
                preferences.editor.putBoolean("rebootAutomationEnabled", it).apply()
            }
            AutomationPresetRows(stringResource(R.string.general_volume_presets), false, rebootVolumeMode.value as Int, rebootVolumeLevel.value as String, vm,
                { vm.saveMode(preferences.rebootVolumeMode, "rebootVolumeMode", it) },
                { vm.saveUuid(preferences.bootAutomationSelectedVolumePresetUUID, "bootAutomationSelectedVolumePresetUUID", it) })
            AutomationPresetRows(stringResource(R.string.settings_general_equalizer_presets), true, equalizerMode, rebootEqualizerPreset.value as String, vm,
                { vm.saveMode(preferences.rebootEqualizerMode, "rebootEqualizerMode", it) },
                { vm.saveUuid(preferences.rebootEqualizerPreset, "rebootEqualizerPreset", it) })
        }
    }
}

internal class `AutomationSettingsRebootKt$AutomationSettingsReboot$5`(navController: NavHostController, viewModel: MainViewModel,
    launcher: ManagedActivityResultLauncher<*, *>, changed: Int) :
    Recompose({ composer, flags -> AutomationSettingsKt.AutomationSettingsReboot(navController, viewModel, launcher, composer, flags) })

/** The toolbar's actions, as the page's Java reads them: the first commit's AutomationSettingsRebootLambdas.composable1. */
object AutomationSettingsRebootSlots {
    @JvmField val toolbarActions = AutomationSettingsRebootLambdas.composable1
}

/** The composable singletons the first commit's AutomationSettingsRebootLambdas wraps: lambda 1, the toolbar's actions, is
 *  the first commit's RebootPlaceholder (nothing to draw); lambda 2 is its RebootIcon, which no line of the page reads. */
internal object `ComposableSingletons$AutomationSettingsRebootKt$lambda_1$1` : @Composable () -> Unit {
    @Composable override fun invoke() = RebootPlaceholder()
}

internal object `ComposableSingletons$AutomationSettingsRebootKt$lambda_2$1` : @Composable () -> Unit {
    @Composable override fun invoke() = RebootIcon()
}
