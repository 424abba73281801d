/*
 * Lays out the dialog's action buttons and wires their clicks to a two-stage close. Each button
 * slot is a composable that receives an onClick function. Calling it with an action first hands
 * the shared size, fraction and transition state to closeAlertDialogCustom. It then launches a
 * coroutine that waits animationDuration milliseconds before running that action.
 * AlertDialogCustomButtonsRow only wraps the same content in AlertDialogFlowRowCustom with the
 * given spacings.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Composable
internal fun AlertDialogCustomButtonsContent(
    dismissButton: (@Composable (onClick: (() -> Unit) -> Unit) -> Unit)?,
    confirmButton: @Composable (onClick: (() -> Unit) -> Unit) -> Unit,
    overlayManager: OverlayManager,
    fraction: MutableState<Float>,
    transitionState: TransitionState,
    dialogHeightState: MutableState<Dp>,
    fullDialogHeight: MutableState<Dp>,
    dialogWidthState: MutableState<Dp>,
    fullDialogWidth: MutableState<Dp>,
    duration: Int,
    onDismissRequest: () -> Unit,
    animationDuration: MutableState<Int>
) {
    // The dismiss slot is optional: when it is null only the confirm button is emitted, otherwise
    // dismiss comes first and confirm second in the flow row.
    if (dismissButton != null) {
        dismissButton {
            closeAlertDialogCustom(
                overlayManager,
                fraction,
                transitionState,
                dialogHeightState,
                fullDialogHeight,
                dialogWidthState,
                fullDialogWidth,
                duration,
                onDismissRequest,
            )

            // GlobalScope is not tied to composition, so leaving composition does not cancel the
            // delayed action, and on Dispatchers.Default the action runs on a background thread;
            // with animationDuration at 300 it runs about 300 ms after the click.
            GlobalScope.launch(Dispatchers.Default) {
                runAlertDialogCustomDismiss(
                    animationDuration,
                    it,
                )
            }
        }
    }

    confirmButton {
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

        // Same sequence as the dismiss button: onDismissRequest goes to closeAlertDialogCustom at
        // once, while the button's own action waits for the delay.
        GlobalScope.launch(Dispatchers.Default) {
            runAlertDialogCustomDismiss(
                animationDuration,
                it,
            )
        }
    }
}

@Composable
internal fun AlertDialogCustomButtonsRow(
    buttonsMainAxisSpacing: Dp,
    buttonsCrossAxisSpacing: Dp,
    dismissButton: (@Composable (onClick: (() -> Unit) -> Unit) -> Unit)?,
    confirmButton: @Composable (onClick: (() -> Unit) -> Unit) -> Unit,
    overlayManager: OverlayManager,
    fraction: MutableState<Float>,
    transitionState: TransitionState,
    dialogHeightState: MutableState<Dp>,
    fullDialogHeight: MutableState<Dp>,
    dialogWidthState: MutableState<Dp>,
    fullDialogWidth: MutableState<Dp>,
    duration: Int,
    onDismissRequest: () -> Unit,
    animationDuration: MutableState<Int>,
) {
    AlertDialogFlowRowCustom(
        mainAxisSpacing = buttonsMainAxisSpacing,
        crossAxisSpacing = buttonsCrossAxisSpacing,
    ) {
        AlertDialogCustomButtonsContent(
            dismissButton,
            confirmButton,
            overlayManager,
            fraction,
            transitionState,
            dialogHeightState,
            fullDialogHeight,
            dialogWidthState,
            fullDialogWidth,
            duration,
            onDismissRequest,
            animationDuration,
        )
    }
}
