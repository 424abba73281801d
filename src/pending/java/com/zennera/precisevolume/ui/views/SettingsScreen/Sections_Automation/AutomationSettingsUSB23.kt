/*
 * Builds the volume and equalizer part of a profile editor from four mode selectors, one for each
 * pairing of connected or disconnected with volume or equalizer. Each selector reveals a preset
 * list when its mode index is 2. The mode indexes are seeded from the currently expanded profile,
 * start at 0 when there is none, and are held in remembered local state that drives the visibility
 * checks. A divider between each connected and disconnected pair fades while either list of that
 * pair is open. The preset lists get the same profile state and view model that this class holds.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.GrowingDivider
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsModeSelector
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.UsbAutomationProfile
import unnamed.p90

/**
 * The State parameters are read during composition, so a change to them recomposes Content.
 * topBottom goes to every mode selector and to both volume lists.
 */
class AutomationSettingsUSB23(
    val currentlyExpandedProfile: State<UsbAutomationProfile?>,
    val topBottom: Dp,
    val volumePresetDataList: State<*>,
    val viewModel: MainViewModel,
    val equalizerPresets: State<*>,
) {

    @Composable
    fun Content() {

        val context = LocalContext.current

        // The option arrays are reloaded on each composition. The selected mode is tracked
        // separately as an integer and compared with 2 to decide whether a list shows.
        val automationModeOptionsVolume = context.resources.getStringArray(R.array.automation_modes_volume_list).toList()
        val automationModeOptionsForEqualizer = context.resources.getStringArray(R.array.automation_modes_equalizer_list).toList()


        // remember keeps the first composition's seed. If currentlyExpandedProfile later holds
        // another profile, these values do not reset until this composable leaves and re-enters
        // composition. For example, a profile with connectedVolumeMode 2 opens the connected
        // volume list at once.
        val connectedModeVolume = remember { mutableStateOf(currentlyExpandedProfile.value?.connectedVolumeMode ?: 0) }
        val disconnectedModeVolume = remember { mutableStateOf(currentlyExpandedProfile.value?.disconnectedVolumeMode ?: 0) }
        val connectedModeEqualizer = remember { mutableStateOf(currentlyExpandedProfile.value?.connectedEqualizerMode ?: 0) }
        val disconnectedModeEqualizer = remember { mutableStateOf(currentlyExpandedProfile.value?.disconnectedEqualizerMode ?: 0) }


        // Volume Section Header
        SettingsSectionHeader(stringResource(R.string.general_volume_presets), true, 12.dp)

// When Connected Mode
        SettingsModeSelector(
            title = stringResource(R.string.status_when_connected),
            modeOptions = automationModeOptionsVolume,
            selectedMode = connectedModeVolume.value,
            onHelpClick = { /* No-op */ },
            onModeSelected = {
                connectedModeVolume.value = it
            },
            12.dp,
            topBottom,
        )
        // Only mode 2 shows the list. Leaving 2 for any other index plays the exit transition: a
        // 250 ms shrink combined with a 250 ms fade that share one easing.
        AnimatedVisibility(
            visible = connectedModeVolume.value == 2,
            enter = expandVertically(tween(250, easing = p90.a)) + fadeIn(tween(250, easing = p90.a)),
            exit = shrinkVertically(tween(250, easing = p90.a)) + fadeOut(tween(250, easing = p90.a)),
        ) {
            // The connected and disconnected volume lists get identical arguments; only the
            // selector that opens them differs.
            VolumePresetList(
                dataList = volumePresetDataList,
                topBottom = topBottom,
                currentlyExpandedProfile = currentlyExpandedProfile,
                viewModel = viewModel,
            )
        }

// When Disconnected Mode
        // The divider fades out while either preset list is open
        Box(modifier = Modifier.fillMaxWidth().padding(start = 0.dp, end = 0.dp)) {
            // With connected at 0 and disconnected at 2 the condition is true, so the divider
            // fades even though the open list sits below the next selector.
            GrowingDivider(fadeToTransparent = (connectedModeVolume.value == 2 || disconnectedModeVolume.value == 2), 8.dp)
        }


        // A new index is written to the remembered state above and is checked right away by the
        // visibility block that follows.
        SettingsModeSelector(
            title = stringResource(R.string.status_when_disconnected),
            modeOptions = automationModeOptionsVolume,
            selectedMode = disconnectedModeVolume.value,
            onHelpClick = { /* No-op */ },
            onModeSelected = {
                disconnectedModeVolume.value = it
            },
            12.dp,
            topBottom,
        )
        // This uses the same mode-2 rule and 250 ms transition as the connected volume list.
        AnimatedVisibility(
            visible = disconnectedModeVolume.value == 2,
            enter = expandVertically(tween(250, easing = p90.a)) + fadeIn(tween(250, easing = p90.a)),
            exit = shrinkVertically(tween(250, easing = p90.a)) + fadeOut(tween(250, easing = p90.a)),
        ) {
            VolumePresetList(
                dataList = volumePresetDataList,
                topBottom = topBottom,
                currentlyExpandedProfile = currentlyExpandedProfile,
                viewModel = viewModel,
            )
        }

// Equalizer Section Header
        SettingsSectionHeader(stringResource(R.string.settings_general_equalizer_presets), true, 12.dp)

// When Connected Mode
        SettingsModeSelector(
            title = stringResource(R.string.status_when_connected),
            modeOptions = automationModeOptionsForEqualizer,
            selectedMode = connectedModeEqualizer.value,
            onHelpClick = { /* No-op */ },
            onModeSelected = {
                connectedModeEqualizer.value = it
            },
            12.dp,
            topBottom,
        )
        // Equalizer lists follow the same mode-2 rule and transition, but unlike the volume lists
        // they get no topBottom.
        AnimatedVisibility(
            visible = connectedModeEqualizer.value == 2,
            enter = expandVertically(tween(250, easing = p90.a)) + fadeIn(tween(250, easing = p90.a)),
            exit = shrinkVertically(tween(250, easing = p90.a)) + fadeOut(tween(250, easing = p90.a)),
        ) {
            // Both equalizer lists get identical arguments, as the volume pair does.
            EqualizerPresetList(
                equalizerPresets = equalizerPresets,
                currentlyExpandedProfile = currentlyExpandedProfile,
                viewModel = viewModel,
            )
        }

// When Disconnected Mode
        Box(modifier = Modifier.fillMaxWidth().padding(start = 0.dp, end = 0.dp)) {
            // This works like the volume divider, but it reacts only to the two equalizer modes.
            GrowingDivider(fadeToTransparent = (connectedModeEqualizer.value == 2 || disconnectedModeEqualizer.value == 2), 8.dp)
        }

        SettingsModeSelector(
            title = stringResource(R.string.status_when_disconnected),
            modeOptions = automationModeOptionsForEqualizer,
            selectedMode = disconnectedModeEqualizer.value,
            onHelpClick = { /* No-op */ },
            onModeSelected = {
                disconnectedModeEqualizer.value = it
            },
            12.dp,
            topBottom,
        )
        // This uses the same mode-2 rule and transition as the connected equalizer list.
        AnimatedVisibility(
            visible = disconnectedModeEqualizer.value == 2,
            enter = expandVertically(tween(250, easing = p90.a)) + fadeIn(tween(250, easing = p90.a)),
            exit = shrinkVertically(tween(250, easing = p90.a)) + fadeOut(tween(250, easing = p90.a)),
        ) {
            // Only the disconnected equalizer mode controls whether this copy shows.
            EqualizerPresetList(
                equalizerPresets = equalizerPresets,
                currentlyExpandedProfile = currentlyExpandedProfile,
                viewModel = viewModel,
            )
        }

    }

}
