package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.rememberOverlayManager

/**
 * A dialog that grows out of the corner where the floating action button sits and shrinks back
 * into it: the parent of the first commit's AnimatedFabDialogContent, which it hands the animated
 * states. The dialog grows 35 ms after it is composed (showVisibleAfterDelay); as it grows, the FAB's
 * square grows to dialogMaxWidth and the measured column height and moves from the FAB corner to the
 * middle. extraWidth widens the dialog (room for a menu); dismissEnabled lets a tap on the scrim close it.
 */
@Composable
fun AnimatedFabDialog(
    isVisible: Boolean,
    title: String,
    fabCornerPadding: Dp,
    confirmButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    dismissButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    onDismissRequest: () -> Unit,
    extraWidth: Dp,
    dismissEnabled: Boolean,
    animationDuration: Int,
    cornerRadius: Dp,
    sharedFunctionality: SharedFunctionality,
    content: @Composable ((() -> Unit) -> Unit) -> Unit,
) {
    if (!isVisible) return
    val overlayManager = rememberOverlayManager()
    // visibleState holds the dialog in; it grows 35 ms after it is composed, and shrinks back once closed.
    val visibleState = remember { mutableStateOf(true) }
    val grown = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { showVisibleAfterDelay(grown) }
    val localDensity = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    val screenHeight = configuration.screenHeightDp.toFloat()
    val dialogMaxWidth = minOf(screenWidth - 32f, 320f + extraWidth.value)
    val columnHeightDp = remember { mutableStateOf(0.dp) }
    val columnHeightPx = remember { mutableStateOf(0f) }
    val shown = visibleState.value && grown.value
    val spec = tween<Dp>(animationDuration)
    val animateFloat = animateFloatAsState(if (shown) 1f else 0f, tween(animationDuration), label = "fabDialog")
    val animateDialogEndPadding = animateDpAsState(if (shown) ((screenWidth - dialogMaxWidth) / 2).coerceAtLeast(0f).dp else fabCornerPadding / 4, spec, label = "end")
    val animateDialogBottomPadding = animateDpAsState(
        if (shown) ((screenHeight - columnHeightDp.value.value) / 2).coerceAtLeast(0f).dp else fabCornerPadding / 4, spec, label = "bottom")
    val animateDialogWidth = animateDpAsState(if (shown) dialogMaxWidth.dp else 56.dp, spec, label = "width")
    val animateCornerRadius = animateDpAsState(if (shown) cornerRadius / 3 else 16.dp, spec, label = "corner")
    val backgroundColor = animateColorAsState(
        if (shown) LocalCustomColorsPalette.current.dialogContainerColor else MaterialTheme.colorScheme.primaryContainer,
        tween(animationDuration), label = "background")
    // The dialog moves by its paddings; no further offset.
    val navBarPadding = remember { mutableStateOf(0.dp) }
    Dialog(
        onDismissRequest = { if (dismissEnabled) dismissFabDialog(visibleState, overlayManager, onDismissRequest) },
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false),
    ) {
        AnimatedFabDialogContent(
            visibleState, animationDuration, overlayManager, animateDialogEndPadding, animateDialogBottomPadding, 0f, animateFloat,
            0f, 0f, navBarPadding, dismissEnabled, onDismissRequest, columnHeightDp, dialogMaxWidth, animateCornerRadius,
            backgroundColor, animateDialogWidth, columnHeightPx, localDensity, title, closeThen(dismissButton), closeThen(confirmButton),
            closeThen(content),
        )
    }
}

/**
 * A slot as the body hands it its close: the slot's dismissThen(action) closes the dialog through the
 * body's close and runs action.
 */
private fun closeThen(slot: @Composable ((() -> Unit) -> Unit) -> Unit): @Composable ((() -> Unit) -> Unit) -> Unit =
    { close -> slot { action -> close {}; action() } }

/** Hides the dialog; onDismissRequest runs once it has shrunk back (closeAfterDelay). */
internal fun close(visibleState: MutableState<Boolean>, onDismissRequest: () -> Unit) {
    visibleState.value = false
    AppUtils.launchOnAsyncThread { closeAfterDelay(onDismissRequest) }
}
