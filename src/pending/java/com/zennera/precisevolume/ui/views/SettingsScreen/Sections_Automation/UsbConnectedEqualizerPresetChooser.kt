/*
 * Renders the equalizer preset chooser for the connected preset UUID of the currently expanded USB
 * profile, shaped as an AnimatedVisibility content lambda. On first composition it looks up that
 * UUID through the view model's system equalizer settings and keeps the result in local Compose
 * state. That state supplies the displayed name and the highlighted preset. A remembered
 * UsbConnectedEqualizerPresetSelected callback writes a new choice back into both the state and
 * the profile.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsEqualizerPresetChooser
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.EqualizerPresetData
import unnamed.ObservableState
import unnamed.UsbProfile

internal class UsbConnectedEqualizerPresetChooser(
    private val equalizerPresets: ObservableState<List<EqualizerPresetData>>,
    private val currentlyExpandedProfile: ObservableState<UsbProfile?>,
    private val viewModel: MainViewModel,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        val viewModel = this.viewModel
        val currentlyExpandedProfile = this.currentlyExpandedProfile
        // Keyless remember means the lookup runs once per composition instance, so later changes
        // to the expanded profile do not refresh this state.
        val selectedPreset = remember {
            val profile = currentlyExpandedProfile.value
            val connectedEqualizerPresetUuid = profile?.connectedEqualizerPresetUuid ?: ""
            mutableStateOf(
                viewModel.sharedFunctionality.equalizerSettings.systemSettings.findPreset(
                    connectedEqualizerPresetUuid
                )
            )
        }
        val id = R.string.general_activate_equalizer_preset
        val activeText = stringResource(id = id)
        val presetName: String
        // When no preset matches, the label falls back to the none-selected string.
        if (selectedPreset.value == null) {
            presetName = stringResource(id = R.string.status_none_selected)
        } else {
            presetName = selectedPreset.value!!.name
        }
        val equalizerPresets = equalizerPresets.value
        val selectedEqualizerPreset = selectedPreset.value
        // Keyed on both inputs, so the same callback instance is reused across recompositions.
        val onEqualizerPresetSelected = remember(selectedPreset, currentlyExpandedProfile) {
            UsbConnectedEqualizerPresetSelected(selectedPreset, currentlyExpandedProfile)
        }
        SettingsEqualizerPresetChooser(
            activeText,
            presetName,
            equalizerPresets,
            selectedEqualizerPreset,
            12.dp,
            onEqualizerPresetSelected,
            { -> },
            { -> },
        )
    }
}
