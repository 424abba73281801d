/*
 * Renders the equalizer preset chooser bound to the expanded USB profile's disconnected preset
 * UUID, shaped as an AnimatedVisibility content lambda. The preset found for that UUID is held in
 * remembered state, which supplies both the shown name and the selected entry. Picking a preset
 * goes through a remembered UsbDisconnectedEqualizerPresetSelected, which updates that state and
 * the profile's UUID, so the chooser recomposes with the new name.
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

internal class UsbDisconnectedEqualizerPresetChooser(
    private val equalizerPresets: ObservableState<List<EqualizerPresetData>>,
    private val currentlyExpandedProfile: ObservableState<UsbProfile?>,
    private val viewModel: MainViewModel,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        val viewModel = this.viewModel
        val currentlyExpandedProfile = this.currentlyExpandedProfile
        // Computed once for this composition, so switching the expanded profile afterwards leaves
        // the earlier lookup in place.
        val selectedPreset = remember {
            val profile = currentlyExpandedProfile.value
            // With no expanded profile, an empty string is looked up instead.
            val disconnectedEqualizerPresetUuid = profile?.disconnectedEqualizerPresetUuid ?: ""
            mutableStateOf(
                viewModel.sharedFunctionality.equalizerSettings.systemSettings.findPreset(
                    disconnectedEqualizerPresetUuid
                )
            )
        }
        val id = R.string.general_activate_equalizer_preset
        val activeText = stringResource(id = id)
        val presetName: String
        if (selectedPreset.value == null) {
            presetName = stringResource(id = R.string.status_none_selected)
        } else {
            presetName = selectedPreset.value!!.name
        }
        val equalizerPresets = equalizerPresets.value
        // Reading the state value here subscribes this composable, so a new selection recomposes
        // it.
        val selectedEqualizerPreset = selectedPreset.value
        val onEqualizerPresetSelected = remember(selectedPreset, currentlyExpandedProfile) {
            UsbDisconnectedEqualizerPresetSelected(selectedPreset, currentlyExpandedProfile)
        }
        // The last two callbacks are objects whose invoke does nothing.
        SettingsEqualizerPresetChooser(
            activeText,
            presetName,
            equalizerPresets,
            selectedEqualizerPreset,
            12.dp,
            onEqualizerPresetSelected,
            UsbDisconnectedEqualizerPresetAction2,
            UsbDisconnectedEqualizerPresetAction3,
        )
    }
}
