/*
 * Handles a change of the opened-presets mode for app automation. The chosen integer is stored in
 * the selection state, on the expanded profile if there is one, and in the temporary mode state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.AppsAutomationData
import unnamed.MutableBooleanState
import unnamed.ObservableState

class AutomationSettingsAppsOpenedPresetsModeLambda(
    private val selectionOpenedEqualizerPresetsMode: MutableBooleanState,
    private val onOpenedEqualizerPresetsModeTemp: MutableBooleanState,
    private val currentlyExpandedProfile: ObservableState<Any?>,
) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        selectionOpenedEqualizerPresetsMode.value = intValue
        (currentlyExpandedProfile.value as AppsAutomationData?)?.onOpenedEqualizerPresetsMode = intValue
        onOpenedEqualizerPresetsModeTemp.value = intValue
    }
}
