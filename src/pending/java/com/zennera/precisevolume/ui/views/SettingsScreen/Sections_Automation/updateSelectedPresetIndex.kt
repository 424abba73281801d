/*
 * Builds a callback that records a chosen index in the selection state and on the expanded
 * profile's disconnectedVolumePresetSelection.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.VolumeProfile

internal fun updateSelectedPresetIndex(
    selectionDisconnectedVolumePresets: MutableBooleanState,
    currentlyExpandedProfile: ObservableState
): (Int) -> Unit = { index ->
    selectionDisconnectedVolumePresets.setValue(index)
        val volumeProfile =
        currentlyExpandedProfile.getValue() as VolumeProfile?
        volumeProfile?.disconnectedVolumePresetSelection = index
        Unit
}
