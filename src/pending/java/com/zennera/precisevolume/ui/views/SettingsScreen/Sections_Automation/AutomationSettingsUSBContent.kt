/*
 * Renders a volume preset picker for the expanded automation profile. It looks up the preset
 * linked through connectedVolumePresetId and keeps that preset and an icon value in remembered
 * state. It loads the icon once when the composable first enters composition. The user's choice is
 * written straight back onto the profile object.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.VolumePresetSelector
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ComposeStrings
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.SideEffects
import unnamed.StateEqualityPolicy
import unnamed.StateFactory
import unnamed.VolumePresetData
import unnamed.VolumeProfile

@Composable
fun AutomationSettingsUSBActivatePresetSection(
    volumePresetDataList: ObservableState,
    topBottom: Float,
    currentlyExpandedProfile: ObservableState,
    viewModel: MainViewModel
) {
    // Remembered, so the lookup runs only on first composition. A null profile or a missing linked
    // id is looked up with an empty string.
    val selectedPreset: MutableBooleanState = remember {
        StateFactory.create(
            viewModel.sharedFunctionality.volumePresets.findPreset(
                (currentlyExpandedProfile.getValue() as VolumeProfile?)?.connectedVolumePresetId ?: ""
            ),
            StateEqualityPolicy.default
        )
    }
    // Starts from the preset's stored iconDrawable, or 0 when no preset was found or it has no
    // drawable.
    val icon: MutableBooleanState = remember {
        StateFactory.create(
            (selectedPreset.getValue() as VolumePresetData?)?.iconDrawable ?: 0,
            StateEqualityPolicy.default
        )
    }
    // The constant key makes this effect run once per entry into composition, not again when the
    // selection changes.
    SideEffects.launchedEffect("") {
        if (selectedPreset.getValue() != null) {
            loadPresetIcon(selectedPreset, icon)
        }
    }
    // When nothing is selected, the label falls back to the none-selected string.
    VolumePresetSelector(
        ComposeStrings.getString(R.string.general_activate_volume_preset),
        (selectedPreset.getValue() as VolumePresetData?)?.name ?: ComposeStrings.getString(R.string.status_none_selected),
        volumePresetDataList.getValue() as List<VolumePresetData>,
        selectedPreset.getValue() as VolumePresetData?,
        null,
        12f,
        0.0f,
        topBottom,
        Function1<Any?, Any?> { selectedPresetIndex ->
            icon.setValue(
                selectedPresetIndex
            )
            // Mutates the profile in place. Nothing happens when no profile is expanded, and a
            // null choice clears the link.
            val volumeProfile =
                currentlyExpandedProfile.getValue() as VolumeProfile?
            volumeProfile?.connectedVolumePresetId = (selectedPresetIndex as VolumePresetData?)?.uuid
            Unit
        }, { }, { }
    )
}
