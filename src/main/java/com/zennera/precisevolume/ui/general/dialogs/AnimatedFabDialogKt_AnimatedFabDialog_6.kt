/*
 * Hosts the animated dialog full screen. It keeps focus on the dialog container so that volume
 * keys reach handleVolumeKey, and it clears focus when the software keyboard closes.
 * AnimatedFabDialogBody is wrapped in an AnimatedVisibility driven by visibleState. The animated
 * State values and the two measured column-height states pass through unchanged to the body, which
 * reads them and writes the heights back. Overlays are drawn above the dialog only when the
 * application's diContainer exists.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.ui.overlays.Overlays
import com.zennera.precisevolume.ui.util.keyboardAsState
import unnamed.OverlayManager

@Composable
internal fun AnimatedFabDialogContent(
    visibleState: MutableState<Boolean>,
    animationDuration: Int,
    overlayManager: OverlayManager,
    animateDialogEndPadding: State<Dp>,
    animateDialogBottomPadding: State<Dp>,
    dialogMaxHeight: Float,
    animateFloat: State<Float>,
    expandedPadding: Float,
    extraTopPadding: Float,
    navBarPadding: State<Dp>,
    dismissEnabled: Boolean,
    onDismissRequest: () -> Unit,
    columnHeightDp: MutableState<Dp>,
    dialogMaxWidth: Float,
    animateCornerRadius: State<Dp>,
    backgroundColor: State<Color>,
    animateDialogWidth: State<Dp>,
    columnHeightPx: MutableState<Float>,
    localDensity: Density,
    title: String,
    dismissButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    confirmButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    content: @Composable ((() -> Unit) -> Unit) -> Unit
) {
    val keyboardState = keyboardAsState()
    val focusManager = LocalFocusManager.current
    // Keyed on the keyboard flag, so it re-runs each time the keyboard shows or hides, not on
    // every recomposition.
    LaunchedEffect(keyboardState.value) {
        requestFocusIfVisible(keyboardState, visibleState, focusManager)
    }
    // Remembered so the same requester stays attached to the container across recompositions.
    val requester = remember { FocusRequester() }
    // Runs once on first composition and gives the focusable container focus, so it can receive
    // hardware key events such as volume presses.
    LaunchedEffect(Unit) {
        requestFocus(requester)
    }
    Box(Modifier.fillMaxSize()) {
        // The 1 ms enter fade makes the container appear almost at once. The exit fade waits
        // animationDuration ms, so the body stays composed that long after visibleState turns
        // false. Volume keys are handled only while visibleState is true.
        AnimatedVisibility(
            visible = visibleState.value,
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .focusRequester(requester)
                .focusable()
                .onKeyEvent { handleVolumeKey(visibleState, overlayManager, it.nativeKeyEvent) }
                .graphicsLayer { noOpGraphicsLayer(this) },
            enter = fadeIn(tween(durationMillis = 1, delayMillis = 1)),
            exit = fadeOut(tween(durationMillis = 1, delayMillis = animationDuration))
        ) {
            // The end duration is fixed at 350 ms here, independent of animationDuration, and it
            // equals the delay dismissFabDialog waits before calling onDismissRequest.
            AnimatedFabDialogBody(
                animateDialogEndPadding,
                animateDialogBottomPadding,
                dialogMaxHeight,
                animateFloat,
                expandedPadding,
                extraTopPadding,
                navBarPadding,
                visibleState,
                dismissEnabled,
                overlayManager,
                350,
                onDismissRequest,
                columnHeightDp,
                dialogMaxWidth,
                animateCornerRadius,
                backgroundColor,
                animateDialogWidth,
                columnHeightPx,
                localDensity,
                title,
                dismissButton,
                confirmButton,
                content
            )
        }
        // Composed after the AnimatedVisibility in the same Box, so Overlays draw above the
        // dialog; nothing is drawn when diContainer is null.
        val sharedFunctionality = PreciseVolumeApplication.diContainer
        if (sharedFunctionality != null) {
            Overlays(sharedFunctionality, overlayManager, false)
        }
    }
}
