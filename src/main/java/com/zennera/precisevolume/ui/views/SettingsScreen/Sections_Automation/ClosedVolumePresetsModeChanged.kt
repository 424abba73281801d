/*
 * Handles a chosen closed-volume-presets mode by writing the integer to the selection state and to
 * the expanded automation profile.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.AppsAutomationData
import unnamed.MutableBooleanState
import unnamed.ObservableState

internal class ClosedVolumePresetsModeChanged(
    private val selectionClosedVolumePresetsMode: MutableBooleanState,
    private val currentlyExpandedProfile: ObservableState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) {
        // A non-Number argument fails this cast, and when no profile is expanded only the state is
        // updated.
        val mode = (p1 as Number).toInt()
        selectionClosedVolumePresetsMode.value = mode
        (currentlyExpandedProfile.value as AppsAutomationData?)?.onClosedVolumePresetsMode = mode
    }
}
