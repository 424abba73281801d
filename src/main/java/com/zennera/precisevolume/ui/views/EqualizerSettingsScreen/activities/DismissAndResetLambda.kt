/*
 * Hands onDismiss a reset action that, when run, sets the view model's pending flag to false and
 * empties its conflict list.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

internal class DismissAndResetLambda(
    private val onDismiss: (() -> Unit) -> Unit,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel
) : Function0<Unit> {
    override fun invoke() {
        onDismiss.invoke(
            DismissConflictDialogLambda(equalizerSettingsViewModel)
        )
    }
}
