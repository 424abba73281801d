/*
 * Wraps handleDismiss in a no-argument lambda so a callback can close the dialog immediately, with
 * no added delay.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.enums.ActivatePresetDialogType
import androidx.compose.animation.core.MutableTransitionState

/**
 * Same body as DismissAction2 and DismissAction3; each invocation forwards the captured arguments
 * to handleDismiss.
 */
internal fun DismissAction5(
    activatePresetDialogType: ActivatePresetDialogType,
    volumeDialogTransitionState: MutableTransitionState<Boolean>,
    equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    activity: ActivatePresetDialogKotlin,
    animationDuration: Int
): () -> Unit = {
    handleDismiss(
        activity = activity,
        volumeDialogTransitionState = volumeDialogTransitionState,
        equalizerDialogTransitionState = equalizerDialogTransitionState,
        activatePresetDialogType = activatePresetDialogType,
        animationDuration = animationDuration
    )
}
