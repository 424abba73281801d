package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

// Hides the dialog and clears the list of other equalizer apps.
internal class ResetConflictStateLambda(
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel
) : Function0<Unit> {
    /**
     * OpenRedirectLambda passes this to onDismiss after opening the page. It has the same effect
     * as DismissConflictDialogLambda.
     */
    override fun invoke() {
        equalizerSettingsViewModel.pendingState.value = false
        equalizerSettingsViewModel.conflictsState.value = emptyList()
    }
}
