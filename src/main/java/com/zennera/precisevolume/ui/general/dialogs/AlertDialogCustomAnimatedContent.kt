/*
 * Fills a custom alert dialog body inside an animated visibility scope, passing icon, title, shape
 * and colours straight to AlertDialogContentCustom. The button row comes from
 * alertDialogCustomButtons, and the text slot receives a dismissThen callback. Both get the same
 * overlay manager, transition state and Ref holders for size and timing, so closing from a button
 * or from the text drives one shared close animation.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.OverlayManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import unnamed.x91
import androidx.compose.animation.core.MutableTransitionState

@Composable
fun AnimatedVisibilityScope.AlertDialogCustomAnimatedContent(
    icon: @Composable (() -> Unit)?,
    title: @Composable (() -> Unit)?,
    shape: Shape?,
    containerColor: Color,
    tonalElevation: Dp,
    iconContentColor: Color,
    titleContentColor: Color,
    textContentColor: Color,
    buttonsMainAxisSpacing: Dp,
    buttonsCrossAxisSpacing: Dp,
    dismissButton: (@Composable (dismissThen: (action: () -> Unit) -> Unit) -> Unit)?,
    confirmButton: (@Composable (dismissThen: (action: () -> Unit) -> Unit) -> Unit)?,
    overlayManager: OverlayManager,
    fraction: x91,
    transitionState: MutableTransitionState<Boolean>,
    dialogHeightState: Ref.ObjectRef<x91?>,
    fullDialogHeight: x91,
    dialogWidthState: Ref.ObjectRef<x91?>,
    fullDialogWidth: x91,
    duration: Int,
    onDismissRequest: () -> Unit,
    animationDuration: Ref.ObjectRef<x91>,
    text: (@Composable (dismissThen: (action: () -> Unit) -> Unit) -> Unit)?,
) {
    // The button builder receives every state argument that the text callback uses, plus
    // animationDuration, so buttons can also delay their actions until the dialog has closed.
    AlertDialogContentCustom(
        buttons = alertDialogCustomButtons(buttonsMainAxisSpacing,buttonsCrossAxisSpacing,dismissButton,confirmButton,overlayManager,fraction,transitionState,dialogHeightState,fullDialogHeight,dialogWidthState,fullDialogWidth,duration,onDismissRequest,animationDuration),
        icon = icon,
        title = title,
        content = {
            // Starts the close animation and runs the given action once the animation duration has passed
            text?.invoke {
                // This only starts closing; the wait for the animation happens in the coroutine
                // below.
                closeAlertDialogCustom(overlayManager,fraction,transitionState,dialogHeightState,fullDialogHeight,dialogWidthState,fullDialogWidth,duration,onDismissRequest)
                GlobalScope.launch(Dispatchers.Default) {
                    // animationDuration is a Ref, so element is read when the coroutine runs and
                    // picks up any value set after composition; a value of 300 waits 300 ms.
                    delay(animationDuration.element.value.toLong())
                    // it is the action handed to dismissThen by the text composable, and it runs
                    // on Dispatchers.Default rather than the main thread.
                    it.invoke()
                }
            }
        },
        shape = shape,
        containerColor = containerColor,
        tonalElevation = tonalElevation,
        iconContentColor = iconContentColor,
        titleContentColor = titleContentColor,
        contentColor = MaterialTheme.colorScheme.o,
        textContentColor = textContentColor,
    )
}
