package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import unnamed.ComposerHelpers
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import unnamed.MutableBooleanState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalDensity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.NonCancellable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The app's alert dialog, the parent the first commit's body runs in: it holds the dialog's states and hands them
 * on to AlertDialogCustomLambda5 (BackHandler, MainAppTheme) and AlertDialogCustomLambda52 (the scrim with its key
 * handler, focus and keyboard effects, the background and content layers, the overlay host). Its own: the states,
 * the open (alertDialogCustomVisibleEffect, animateAlertDialogCustom) and the Dialog window.
 */
@Suppress("UNCHECKED_CAST")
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
    val defaultFraction = 0.8f
    val scope = rememberCoroutineScope()
    val overlayManager = remember { OverlayManager(scope) }
    val transitionState = remember { MutableTransitionState(false) }
    val fraction = remember { mutableStateOf(defaultFraction) }
    val animationDuration = remember { mutableStateOf(duration) }
    val fullDialogHeight = remember { mutableStateOf(0.dp) }
    val fullDialogWidth = remember { mutableStateOf(0.dp) }
    val dialogHeightState = remember { mutableStateOf(0.dp) }
    val dialogWidthState = remember { mutableStateOf(0.dp) }
    val fractionDialogSize = remember { mutableStateOf(0.dp) }
    // The lowered pieces take the size states in Ref holders and read them untyped.
    val dialogHeightRef = remember { Ref.ObjectRef<MutableState<Dp>>().apply { element = dialogHeightState } }
    val dialogWidthRef = remember { Ref.ObjectRef<MutableState<Dp>>().apply { element = dialogWidthState } }
    val animationDurationRef = remember { Ref.ObjectRef<MutableState<Int>>().apply { element = animationDuration } }
    val dialogHeightAnimated = animateDpAsState(dialogHeightState.value, tween(animationDuration.value), label = "dialogHeight")
    val dialogWidthAnimated = animateDpAsState(dialogWidthState.value, tween(animationDuration.value), label = "dialogWidth")
    val backgroundShadow = animateFloatAsState(if (transitionState.targetState) 0.32f else 0f, tween(duration), label = "scrim")
    val localDensity = LocalDensity.current
    val imePadding = rememberUpdatedState(AlertDialogCustomImePadding(localDensity, WindowInsets.ime.getBottom(localDensity))())
    // The background layer's corners and shadow: the dialog shape's corner, no shadow of its own.
    val roundedCornerRadius = remember { mutableStateOf(28.dp) }
    val shadowElevation = remember { mutableStateOf(0.dp) }
    val dismiss = remember { AlertDialogCustomDismiss(dismissable, overlayManager, fraction as MutableBooleanState, transitionState,
        dialogHeightRef as Ref.ObjectRef<MutableBooleanState>, fullDialogHeight as MutableBooleanState, dialogWidthRef as Ref.ObjectRef<MutableBooleanState>,
        fullDialogWidth as MutableBooleanState, onDismissRequest) }
    // The transition that carries the state's current value to its target (the layers show and the keys act on the current one).
    updateTransition(transitionState, label = "AlertDialogCustom")
    LaunchedEffect(Unit) { alertDialogCustomVisibleEffect(transitionState) }
    // Once the dialog is measured it opens from its fraction; a later change of its size is followed.
    LaunchedEffect(fullDialogHeight.value, fullDialogWidth.value) {
        if (fullDialogHeight.value == 0.dp) return@LaunchedEffect
        if (dialogHeightState.value == 0.dp) {
            animateAlertDialogCustom(animationDurationRef, fraction, defaultFraction, dialogHeightRef, fullDialogHeight, dialogWidthRef,
                fullDialogWidth, duration, fractionDialogSize, fractionDialogSize)
        } else if (transitionState.targetState) {
            dialogHeightState.value = fullDialogHeight.value
            dialogWidthState.value = fullDialogWidth.value
        }
    }
    fun raw(slot: Any?): Any = slot ?: AlertDialogCustomNoSlot
    val body = AlertDialogCustomLambda5(dismissable, overlayManager, fraction as MutableBooleanState, transitionState,
        dialogHeightRef as Ref.ObjectRef<MutableBooleanState>, fullDialogHeight as MutableBooleanState, dialogWidthRef as Ref.ObjectRef<MutableBooleanState>,
        fullDialogWidth as MutableBooleanState, onDismissRequest, imePadding, animationDurationRef as Ref.ObjectRef<MutableBooleanState>, backgroundShadow,
        24f, { onFocusLost?.invoke() }, dialogWidthAnimated, dialogHeightAnimated, modifier, localDensity, roundedCornerRadius, shadowElevation,
        containerColor.value.toLong(), tonalElevation.value, uncheckedSlot<Function2<Any?, Any?, Any?>>(raw(icon)), uncheckedSlot<Function2<Any?, Any?, Any?>>(raw(title)), shape,
        iconContentColor.value.toLong(), titleContentColor.value.toLong(), textContentColor.value.toLong(), 8f, 12f,
        uncheckedSlot<Function3<Any?, Any?, Any?, Any?>>(raw(dismissButton)), uncheckedSlot<Function3<Any?, Any?, Any?, Any?>>(raw(confirmButton)), uncheckedSlot<Function3<Any?, Any?, Any?, Any?>>(raw(text)))
    // Back closes the dialog through the body's BackHandler (AlertDialogCustomLambda51), which checks dismissable.
    Dialog(
        onDismissRequest = { dismiss() },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false),
        content = ComposerHelpers.composableLambda(c.wrap(currentComposer), 1412470133, body) as @Composable () -> Unit
    )
}

/**
 * A button slot whose action runs once the close has ended, on the dialog's own thread (the actions set
 * the screens' states); the first commit's buttons close the dialog.
 */
internal fun afterClose(slot: @Composable ((() -> Unit) -> Unit) -> Unit, overlayManager: OverlayManager, duration: Int):
    @Composable ((() -> Unit) -> Unit) -> Unit =
    { onClick -> slot(closeThenRun({ onClick {} }, overlayManager, duration)) }

/** A dismissThen(action) that closes the dialog, then runs action on the dialog's scope once the close has taken duration. */
internal fun closeThenRun(close: () -> Unit, overlayManager: OverlayManager, duration: Int): (() -> Unit) -> Unit =
    { action -> close(); overlayManager.scope.launch(NonCancellable) { delay(duration.toLong()); action() } }

/**
 * Closes the dialog: the overlays it shows go, it animates out towards its fraction of its full size,
 * and onDismissRequest runs once the close has taken duration. The lowered pieces hand the size states
 * in Ref holders and untyped, the readable ones typed.
 */
@Suppress("UNCHECKED_CAST")
fun closeAlertDialogCustom(
    overlayManager: OverlayManager, fraction: MutableState<*>, transitionState: MutableTransitionState<Boolean>,
    dialogHeightState: Any, fullDialogHeight: MutableState<*>, dialogWidthState: Any, fullDialogWidth: MutableState<*>,
    duration: Int, onDismissRequest: () -> Any?,
) {
    fun state(holder: Any) = (if (holder is Ref.ObjectRef<*>) holder.element else holder) as MutableState<Any?>
    overlayManager.dismissOverlays()
    transitionState.targetState = false
    state(dialogHeightState).value = (fraction.value as Float) * (fullDialogHeight.value as Dp)
    state(dialogWidthState).value = (fraction.value as Float) * (fullDialogWidth.value as Dp)
    overlayManager.scope.launch { alertDialogCustomClose(duration) { onDismissRequest() } }
}

/** The names the readable pieces use in this package. */
typealias TransitionState = MutableTransitionState<Boolean>
typealias OverlayManager = unnamed.OverlayManager

internal fun <T> MutableTransitionState<T>.setTargetState(value: T) { targetState = value }

/** The dialog's surface under its slots, as the first commit's content layer (AlertDialogCustomAnimatedContent) calls it. */
@Composable
fun AlertDialogContentCustom(
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    content: (@Composable () -> Unit)?,
    shape: Shape?,
    containerColor: Color,
    tonalElevation: Dp,
    iconContentColor: Color,
    titleContentColor: Color,
    contentColor: Color,
    textContentColor: Color,
) {
    Surface(
        modifier = modifier.sizeIn(minWidth = 280.dp, maxWidth = 560.dp),
        shape = shape ?: AlertDialogDefaults.shape,
        color = containerColor,
        tonalElevation = tonalElevation,
    ) {
        AlertDialogContentCustomLambda(
            PaddingValues(24.dp), icon, title, content, iconContentColor, PaddingValues(bottom = 16.dp),
            titleContentColor, PaddingValues(bottom = 16.dp), textContentColor, PaddingValues(bottom = 24.dp)
        ) {
            ProvideContentColorTextStyle(contentColor, MaterialTheme.typography.labelLarge, buttons)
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
