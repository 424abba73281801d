/*
 * Applies a chosen equalizer preset for the closed-app case. The preset goes into the shared
 * selection state, and its uuid goes into the expanded profile (when one exists) and the
 * closed-UUID state. A non-EqualizerPreset argument makes the cast throw.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.AppsAutomationData
import unnamed.EqualizerPresetData as EqualizerPreset
import unnamed.MutableBooleanState
import unnamed.ObservableState

class AutomationSettingsAppsLambda16_2_12_1_1(private val selectedPreset: MutableBooleanState, private val onClosedSelectedEqualizerPresetUUID: MutableBooleanState, private val currentlyExpandedProfile: ObservableState<Any?>): Function1<Any?, Any?> {
    override fun invoke(preset: Any?): Any {
        preset as EqualizerPreset
        selectedPreset.value = preset
        (currentlyExpandedProfile.value as AppsAutomationData?)?.onClosedSelectedEqualizerPresetUUID = preset.uuid
        onClosedSelectedEqualizerPresetUUID.value = preset.uuid
        return Unit
    }
}
