/*
 * Renders the equalizer preset chooser for the headphone-unplugged case. The preset shown at first
 * is looked up once, using the stored unplugged preset UUID, and kept in remembered state. Picking
 * a preset goes through AutomationSettingsHeadphoneJackUnpluggedPresetSelected, which updates that
 * same state and persists the new UUID, so the footnote follows the choice on the next
 * recomposition. Favorite and delete actions are wired to empty callbacks.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.HeadphoneJackSettingsComponents as SettingsComponents
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.EqualizerPresetData
import unnamed.ObservableState

internal class AutomationSettingsHeadphoneJackPresetSection(
    private val equalizerPresets: ObservableState<List<EqualizerPresetData>>,
    private val selectedPresetUnpluggedEqualizerPresetsUUID: ObservableState<String>,
    private val viewModel: MainViewModel
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        val mainViewModel = viewModel
        val headphoneUnpluggedPresetID = selectedPresetUnpluggedEqualizerPresetsUUID
        // remember has no key, so the database lookup runs only on first composition; later
        // changes to the stored UUID made elsewhere are not picked up here until the composable
        // re-enters composition.
        val selectedPreset = remember {
            mutableStateOf(
                mainViewModel.sharedFunctionality.database.equalizerPresetsStore()
                    .findByUuid(headphoneUnpluggedPresetID.value)
            )
        }
        SettingsComponents.SettingsEqualizerPresetChooser(
            heading = stringResource(R.string.general_activate_equalizer_preset),
            footnote = selectedPreset.value?.name ?: stringResource(R.string.status_none_selected),
            equalizerPresets = equalizerPresets.value,
            selectedPreset = selectedPreset.value,
            onPresetSelected = AutomationSettingsHeadphoneJackUnpluggedPresetSelected(selectedPreset, viewModel),
            onFavoriteChanged = AutomationSettingsHeadphoneJackNoOp3,
            onPresetDeleted = AutomationSettingsHeadphoneJackNoOp4
        )
    }
}
