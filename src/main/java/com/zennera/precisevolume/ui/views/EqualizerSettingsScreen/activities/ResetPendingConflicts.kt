/*
 * Callback that clears the view model's pending flag and its conflict list together, so each call
 * leaves both states empty.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

internal class ResetPendingConflicts(
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        equalizerSettingsViewModel.pendingState.value = false
        equalizerSettingsViewModel.conflictsState.value = emptyList()
    }
}
