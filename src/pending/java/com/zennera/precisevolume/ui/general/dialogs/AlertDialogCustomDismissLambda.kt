/*
 * Packs the inputs of the button click handler into a class whose onClick matches the button
 * slot's (() -> Unit) -> Unit parameter, so a reference to it can stand in for the inline click
 * lambdas.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class AlertDialogCustomDismissLambda(
    val overlayManager: OverlayManager,
    val fraction: MutableState<Float>,
    val transitionState: TransitionState,
    val dialogHeightState: MutableState<Dp>,
    val fullDialogHeight: MutableState<Dp>,
    val dialogWidthState: MutableState<Dp>,
    val fullDialogWidth: MutableState<Dp>,
    val duration: Int,
    val onDismissRequest: () -> Unit,
    val animationDuration: MutableState<Int>,
) {

    fun onClick(it: () -> Unit) {
        closeAlertDialogCustom(
            overlayManager,
            fraction,
            transitionState,
            dialogHeightState,
            fullDialogHeight,
            dialogWidthState,
            fullDialogWidth,
            duration,
            onDismissRequest
        )

        // Runs it only after animationDuration milliseconds, on a GlobalScope coroutine that
        // outlives the caller; by then closeAlertDialogCustom has already been called with
        // onDismissRequest.
        GlobalScope.launch(Dispatchers.Default) {
            runAlertDialogCustomDismiss(
                animationDuration,
                it,
            )
        }
    }
}
