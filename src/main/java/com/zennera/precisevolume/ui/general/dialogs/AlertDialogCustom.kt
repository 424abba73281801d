package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.focusable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import com.zennera.precisevolume.ui.util.KeyboardAsState
import unnamed.OverlayManager
import unnamed.j.ObservableState
import unnamed.j.TransitionState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The app's alert dialog. It animates in and out; the buttons and the text get dismissThen(action),
 * which closes the dialog and runs action once the close animation has ended. A tap outside or
 * back closes it too, unless dismissable is false.
 */
@Composable
fun AlertDialogCustom(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable (dismissThen: (action: () -> Unit) -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable (dismissThen: (action: () -> Unit) -> Unit) -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable (dismissThen: (action: () -> Unit) -> Unit) -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = LocalCustomColorsPalette.current.alertDialogContainerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties? = null,
    onFocusLost: (() -> Unit)? = null,
    dismissable: Boolean = true,
    visible: Boolean? = null,
) {
    val duration = 200
    val scope = rememberCoroutineScope()
    val transitionState = remember { MutableTransitionState(false).apply { targetState = true } }
    val dismissThen: (() -> Unit) -> Unit = { action ->
        transitionState.targetState = false
        scope.launch {
            alertDialogCustomClose(duration, onDismissRequest)
            action()
        }
    }
    Dialog(
        onDismissRequest = { if (dismissable) dismissThen {} },
        properties = DialogProperties(dismissOnBackPress = dismissable, dismissOnClickOutside = dismissable)
    ) {
        // The first commit's pieces: the volume keys and back (AlertDialogCustomKeyHandler) on the focused
        // dialog, focus cleared when the keyboard hides (alertDialogCustomFocusEffect).
        val focusManager = LocalFocusManager.current
        val requester = remember { FocusRequester() }
        val overlayManager = remember { OverlayManager(scope) }
        val shownState = remember { TransitionState(transitionState) }
        val keyboard = KeyboardAsState()
        LaunchedEffect(Unit) { alertDialogCustomRequestFocusEffect(requester) }
        LaunchedEffect(keyboard.value) { alertDialogCustomFocusEffect(ObservableState(keyboard), shownState, focusManager) }
        val keyHandler = remember { AlertDialogCustomKeyHandler(shownState, focusManager, { onFocusLost?.invoke() }, overlayManager) }
        AnimatedVisibility(
            visibleState = transitionState,
            modifier = Modifier.focusRequester(requester).focusable().onKeyEvent { keyHandler(it) as Boolean },
            enter = fadeIn(tween(duration)) + scaleIn(tween(duration), initialScale = 0.9f),
            exit = fadeOut(tween(duration)) + scaleOut(tween(duration), targetScale = 0.9f)
        ) {
            AlertDialogContentCustom(
                buttons = {
                    AlertDialogFlowRowCustom(mainAxisSpacing = 8.dp, crossAxisSpacing = 12.dp) {
                        dismissButton?.invoke(dismissThen)
                        confirmButton(dismissThen)
                    }
                },
                modifier = modifier,
                icon = icon,
                title = title,
                text = text?.let { { it(dismissThen) } },
                shape = shape,
                containerColor = containerColor,
                tonalElevation = tonalElevation.value,
                buttonContentColor = MaterialTheme.colorScheme.primary,
                iconContentColor = iconContentColor,
                titleContentColor = titleContentColor,
                textContentColor = textContentColor,
            )
        }
    }
}

@Composable
fun AlertDialogContentCustom(
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape,
    containerColor: Color,
    tonalElevation: Float,
    buttonContentColor: Color,
    iconContentColor: Color,
    titleContentColor: Color,
    textContentColor: Color,
) {
    Surface(
        modifier = modifier.sizeIn(minWidth = 280.dp, maxWidth = 560.dp),
        shape = shape,
        color = containerColor,
        tonalElevation = tonalElevation.dp,
    ) {
        AlertDialogContentCustomLambda(
            PaddingValues(24.dp), icon, title, text, iconContentColor, PaddingValues(bottom = 16.dp),
            titleContentColor, PaddingValues(bottom = 16.dp), textContentColor, PaddingValues(bottom = 24.dp)
        ) {
            ProvideContentColorTextStyle(buttonContentColor, MaterialTheme.typography.labelLarge, buttons)
        }.invoke()
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun AlertDialogFlowRowCustom(mainAxisSpacing: Dp, crossAxisSpacing: Dp, content: @Composable () -> Unit) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(mainAxisSpacing, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(crossAxisSpacing),
    ) {
        content()
    }
}

@Composable
internal fun ProvideContentColorTextStyle(contentColor: Color, textStyle: TextStyle, content: @Composable () -> Unit) {
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(LocalContentColor provides contentColor, LocalTextStyle provides mergedStyle, content = content)
}

/** The dialog's composable by its JVM name, looked up once. */
private val alertDialogCustomComposable by lazy {
    Class.forName("com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustomKt").declaredMethods
        .single { it.name.startsWith("AlertDialogCustom-") && it.parameterCount == 21 }
}

/**
 * AlertDialogCustom as the first commit's lowered Java calls it (`AlertDialogCustomKt.AlertDialogCustom`):
 * the plain name, the lambdas untyped, the colours raw. The arguments, the composer and the three flag
 * words go on to the composable untouched.
 */
@JvmName("AlertDialogCustom")
fun alertDialogCustomLowered(
    onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
    shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
    tonalElevation: Float, properties: Any?, onFocusLost: Any?, dismissable: Boolean, visible: Any?,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
) {
    try {
        alertDialogCustomComposable.invoke(null, onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
            iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, onFocusLost, dismissable, visible,
            composer, changed, changed1, default)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

/** The Android key event inside Compose's, as the key handler reads it. */
internal val androidx.compose.ui.input.key.KeyEvent.event: android.view.KeyEvent get() = nativeKeyEvent
