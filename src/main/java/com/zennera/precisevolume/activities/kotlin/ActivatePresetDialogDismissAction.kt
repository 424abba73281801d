/*
 * Handles a click on the preset dialog's dismiss button by passing its five captured values
 * unchanged to handleDismiss, with the dialog as the activity argument. It keeps no state of its
 * own, so every invoke repeats the same call.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.enums.ActivatePresetDialogType
import androidx.compose.animation.core.MutableTransitionState

class ActivatePresetDialogDismissAction(
    private val dialog: ActivatePresetDialogKotlin,
    private val volumeDialogTransitionState: MutableTransitionState<Boolean>,
    private val equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    private val activatePresetDialogType: ActivatePresetDialogType,
    private val animationDuration: Int
) : Function0<Unit> {
    override fun invoke() {
        handleDismiss(
            activity = dialog,
            volumeDialogTransitionState = volumeDialogTransitionState,
            equalizerDialogTransitionState = equalizerDialogTransitionState,
            activatePresetDialogType = activatePresetDialogType,
            animationDuration = animationDuration
        )
    }
}
