package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

// Hides the dialog and clears the list of other equalizer apps.
internal class DismissConflictDialogLambda(
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel
) : Function0<Unit> {
    /**
     * The dismiss button's DismissAndResetLambda passes this to onDismiss. It has the same effect
     * as ResetConflictStateLambda.
     */
    override fun invoke() {
        equalizerSettingsViewModel.pendingState.value = false
        equalizerSettingsViewModel.conflictsState.value = emptyList()
    }
}
