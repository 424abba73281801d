/*
 * Draws the headphone-jack automation settings as two stacked groups, volume presets and then
 * equalizer presets, each with a selector for the plugged-in mode and one for the unplugged mode.
 * Each selector reads its current value from a passed-in ObservableState and passes changes to a
 * handler or lambda that writes to the view model's repository settings. Whenever a mode's value
 * equals 2, an animated block opens under that selector with a preset picker bound to a stored
 * preset UUID. Growing dividers between each plugged/unplugged pair widen while either mode of the
 * pair is 2.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.growingDivider
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.PresetPicker
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsModeSelector
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.EqualizerPresetData as EqualizerPresets
import unnamed.VolumePresetData
import com.zennera.precisevolume.ui.views.MainAppScreen.Activities.repository
import unnamed.ObservableState

/**
 * Extension on AnimatedVisibilityScope, so it can only be called from inside an AnimatedVisibility
 * content block. All state arrives as parameters: the mode ObservableStates decide which preset
 * blocks show, and the UUID states let those blocks find the stored presets.
 */
@Composable
internal fun AnimatedVisibilityScope.AutomationSettingsHeadphoneJackContent(
    volumeList: List<String>,
    equalizerList: List<String>,
    viewModel: MainViewModel,
    pluggedModeVolume: ObservableState<Int>,
    unpluggedModeVolume: ObservableState<Int>,
    pluggedModeEqualizer: ObservableState<Int>,
    unpluggedModeEqualizer: ObservableState<Int>,
    volumePresetDataList: ObservableState<List<VolumePresetData>>,
    selectedPresetPluggedUUID: ObservableState<String?>,
    selectedPresetUnpluggedUUID: ObservableState<String?>,
    equalizerPresets: ObservableState<List<EqualizerPresets>>,
    selectedPresetPluggedEqualizerPresetsUUID: ObservableState<String?>,
    selectedPresetUnpluggedEqualizerPresetsUUID: ObservableState<String?>,
    growingDividerEdgePadding: Dp,
) {
    // One full-width column holds both sections in a fixed order: volume header, plugged,
    // unplugged, then equalizer header, plugged, unplugged.
    Column(
        modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(),
    ) {
        var selectedVolumePlugged = remember { mutableStateOf(value = false) }
        // This header's text is a literal string, while the equalizer header below takes its text
        // from a string resource.
        SettingsSectionHeader(text = "Volume Presets", showDivider = true)
        // Volume when plugged in
        SettingsModeSelector(
            title = stringResource(id = R.string.general_when_plugged_in),
            modes = volumeList,
            selectedMode = pluggedModeVolume.value,
            formatMode = PluggedVolumeFormatter,
            onModeSelected = PluggedVolumeChangedHandler(viewModel = viewModel),
        )

        // The block opens only while the plugged volume mode equals 2. It expands and fades in
        // over 250 ms and shrinks and fades out over 250 ms. The three other preset blocks use the
        // same timings.
        AnimatedVisibility(
            visible = pluggedModeVolume.value == 2,
            enter = expandVertically(animationSpec = tween(durationMillis = 250)) + fadeIn(
                animationSpec = tween(
                    durationMillis = 250,
                ),
            ),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 250)) + fadeOut(
                animationSpec = tween(
                    durationMillis = 250,
                ),
            ),
        ) {
            // Gets the full volume preset list and the plugged UUID state, so picking and saving a
            // preset happen inside that composable.
            PluggedVolumePresetsContent(
                volumePresetDataList = volumePresetDataList,
                selectedPresetPluggedUUID = selectedPresetPluggedUUID,
                viewModel = viewModel,
            )
        }

        var selectedVolumeUnplugged = remember { mutableStateOf(value = false) }
        // Grows when either volume mode is 2. For example, plugged 2 and unplugged 0 gives true,
        // and both 0 gives false.
        growingDivider((pluggedModeVolume.value == 2 || unpluggedModeVolume.value == 2) == true, edgePadding = 8.dp)
        // Volume when unplugged
        SettingsModeSelector(
            title = stringResource(id = R.string.general_when_unplugged),
            modes = volumeList,
            selectedMode = unpluggedModeVolume.value,
            formatMode = UnpluggedVolumeNoOp, onModeSelected = UnpluggedVolumeChangedHandler(viewModel = viewModel),
        )

        AnimatedVisibility(
            visible = unpluggedModeVolume.value == 2,
            enter = expandVertically(animationSpec = tween(durationMillis = 250)) + fadeIn(
                animationSpec = tween(
                    durationMillis = 250,
                ),
            ),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 250)) + fadeOut(
                animationSpec = tween(
                    durationMillis = 250,
                ),
            ),
        ) {
            // Mirrors the plugged block but is bound to the unplugged UUID state.
            UnpluggedPresetContent(
                volumePresetDataList = volumePresetDataList,
                selectedPresetUnpluggedUUID = selectedPresetUnpluggedUUID,
                viewModel = viewModel,
            )
        }

        // Equalizer presets section
        SettingsSectionHeader(
            text = stringResource(id = R.string.settings_general_equalizer_presets),
        )

        // The mode change is written inline here. The observable is set first and its value is
        // then saved as a string, so mode 2 is stored as "2". Since the save reads
        // pluggedMode.value after the assignment, the stored text always matches the new
        // selection. formatMode is an empty lambda.
        SettingsModeSelector(
            title = stringResource(id = R.string.general_when_plugged_in),
            modes = equalizerList,
            selectedMode = pluggedModeEqualizer.value,
            formatMode = {},
            onModeSelected = { mode ->
                val settings = viewModel.repository.settings
                val pluggedMode = settings.automaticHeadphonesEqualizerPresetsPluggedMode
                pluggedMode.value = mode
                settings.savePreference("automaticHeadphonesEqualizerPresetsPluggedMode", pluggedMode.value.toString())
            },
        )
        // Preset content for the plugged equalizer mode is built inline here, not in a helper like
        // the other three blocks.
        AnimatedVisibility(
            visible = pluggedModeEqualizer.value == 2,
            enter = expandVertically(animationSpec = tween(durationMillis = 250)) + fadeIn(
                animationSpec = tween(
                    durationMillis = 250,
                ),
            ),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 250)) + fadeOut(
                animationSpec = tween(
                    durationMillis = 250,
                ),
            ),
        ) {
            // Preset chosen for plugged-in mode, looked up once by its stored UUID
            val selectedPreset = remember {
                // The remember has no key, so it does not follow later UUID changes while the
                // block stays visible. When AnimatedVisibility hides the block, its content leaves
                // composition, and showing it again repeats the DAO lookup.
                mutableStateOf(
                    viewModel.repository.database.equalizerPresetDao()
                        .findByUuid(selectedPresetPluggedEqualizerPresetsUUID.value),
                )
            }
            // The subtitle shows the found preset's name, or the "none selected" string when the
            // lookup gave null. On selection, the local state is updated first so the subtitle and
            // highlight change at once. The UUID is then saved under its preference key and pushed
            // into the matching settings observable. onOpen and onClose do nothing.
            PresetPicker(
                title = stringResource(id = R.string.general_activate_equalizer_preset),
                subtitle = selectedPreset.value?.name ?: stringResource(id = R.string.status_none_selected),
                presets = equalizerPresets.value,
                selectedPreset = selectedPreset.value,
                onPresetSelected = { preset ->
                    selectedPreset.value = preset
                    val settings = viewModel.repository.settings
                    val uuid = preset.uuid
                    settings.savePreference("headphoneJackAutomationPluggedSelectedEqualizerPresetUUID", uuid)
                    settings.headphoneJackAutomationPluggedSelectedEqualizerPresetUUID.value = uuid
                },
                onOpen = {},
                onClose = {},
            )
        }
        // Only this divider is wrapped in a Box with growingDividerEdgePadding on both sides. That
        // padding is added to the divider's own 8 dp edge padding, so it is inset more than the
        // volume divider.
        Box(modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth().padding(start = growingDividerEdgePadding, end = growingDividerEdgePadding)) {
            growingDivider((pluggedModeEqualizer.value == 2 || unpluggedModeEqualizer.value == 2) == true, edgePadding = 8.dp)
        }

        // Equalizer when unplugged
        SettingsModeSelector(
            title = stringResource(id = R.string.general_when_unplugged),
            modes = equalizerList,
            selectedMode = unpluggedModeEqualizer.value,
            formatMode = UnpluggedEqualizerNoOp, onModeSelected = UnpluggedEqualizerChangedHandler(viewModel = viewModel),
        )
        // Opens only while the unplugged equalizer mode equals 2, and uses the same 250 ms
        // animation as the other blocks.
        AnimatedVisibility(
            visible = unpluggedModeEqualizer.value == 2,
            enter = expandVertically(animationSpec = tween(durationMillis = 250)) + fadeIn(
                animationSpec = tween(
                    durationMillis = 250,
                ),
            ),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 250)) + fadeOut(
                animationSpec = tween(
                    durationMillis = 250,
                ),
            ),
        ) {
            // Receives the equalizer preset list and the unplugged UUID state. The lookup and
            // saving of the selected preset happen inside that composable.
            UnpluggedEqualizerContent(
                equalizerPresets = equalizerPresets,
                selectedPresetUnpluggedEqualizerPresetsUUID = selectedPresetUnpluggedEqualizerPresetsUUID,
                viewModel = viewModel,
            )
        }

    }
}
