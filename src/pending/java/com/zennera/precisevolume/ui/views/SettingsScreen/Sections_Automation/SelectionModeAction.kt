/*
 * Callback that stores the chosen volume-presets mode in selectionVolumePresetsMode and copies it
 * onto the expanded profile.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.DateTimeProfile

internal class SelectionModeAction(
    private val selectionVolumePresetsMode: MutableState<Int>,
    private val currentlyExpandedProfile: State<DateTimeProfile?>
) : Function1<Int, Unit> {
    public override fun invoke(selectionState: Int) {
        selectionVolumePresetsMode.value = selectionState
        // When no profile is expanded, the ?. call skips this write and only the state above
        // changes.
        currentlyExpandedProfile.value?.volumePresetsMode = selectionState
    }
}
