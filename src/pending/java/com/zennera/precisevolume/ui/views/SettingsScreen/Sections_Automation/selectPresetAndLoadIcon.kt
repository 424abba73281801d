/*
 * When a preset is selected, starts loadPresetIcon in the global scope on the app dispatcher
 * without waiting for it. It then looks up the preset stored as the profile's disconnected preset.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppDispatchers
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ComponentSupport
import unnamed.CoroutineBuilders
import unnamed.GlobalCoroutineScope
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.VolumePresetData
import unnamed.VolumeProfile

internal suspend fun selectPresetAndLoadIcon(
    viewModel: MainViewModel,
    currentlyExpandedProfile: ObservableState,
    selectedPreset: MutableBooleanState,
    icon: MutableBooleanState
) {
    // Skips icon loading when nothing is selected, since loadPresetIcon needs a selected preset.
    if ((selectedPreset
            .getValue() as VolumePresetData?) != null
    ) {
        CoroutineBuilders.launch(
            GlobalCoroutineScope.INSTANCE, ComponentSupport
                .get().plus(AppDispatchers.dispatcher), null,
        {
            loadPresetIcon(selectedPreset, icon)
        }, 2)
    }
    // Uses an empty id when no profile is expanded or the profile has no disconnected preset id.
    viewModel.sharedFunctionality.volumePresets.findPreset(
        ((currentlyExpandedProfile.getValue() as VolumeProfile?)
            ?.disconnectedVolumePresetId ?: "")!!
    )
}
