/*
 * Builds a coroutine block that waits 250 ms and then runs handleDismiss with the captured
 * activity, both transition states, dialog type and animation duration.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.enums.ActivatePresetDialogType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.animation.core.MutableTransitionState

/**
 * OpenManagePresetsAction launches this right after starting the manage-presets screen, so the
 * dialog closes 250 ms after that start is requested; cancelling the launching scope first skips
 * the dismiss.
 */
internal fun DelayedDismissAction(
    activity: ActivatePresetDialogKotlin,
    volumeDialogTransitionState: MutableTransitionState<Boolean>,
    equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    activatePresetDialogType: ActivatePresetDialogType,
    animationDuration: Int
): suspend CoroutineScope.() -> Unit = {
    delay(250)
    handleDismiss(
        activity = activity,
        volumeDialogTransitionState = volumeDialogTransitionState,
        equalizerDialogTransitionState = equalizerDialogTransitionState,
        activatePresetDialogType = activatePresetDialogType,
        animationDuration = animationDuration
    )
}
