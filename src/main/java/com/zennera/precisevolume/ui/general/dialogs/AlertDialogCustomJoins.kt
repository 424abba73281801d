@file:Suppress("UNCHECKED_CAST")
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

// The names the first commit's lowered AlertDialogCustom body (AlertDialogCustomLambda5 / 52) calls, joined to
// the first commit's pieces that stand under other names in this package, and the two layers that stand nowhere.

/** BackHandler's close and the scrim's tap: the scrim's close with the dialog's duration. */
typealias AlertDialogCustomLambda51 = AlertDialogCustomDismissAction
typealias AlertDialogCustomLambda52Block4 = AlertDialogCustomDismissAction
/** The graphics layers of the scrim and of its shadow strip. */
typealias AlertDialogCustomLambda52Lambda2 = AlertDialogCustomGraphicsLayerNoop
typealias AlertDialogCustomLambda52Lambda3 = AlertDialogCustomGraphicsLayerReset
internal val AlertDialogCustomGraphicsLayerNoop.INSTANCE get() = this
internal val AlertDialogCustomGraphicsLayerReset.INSTANCE get() = this

/** The key handler on the focused scrim (volume keys, back). */
internal fun AlertDialogCustomLambda52Block3(transitionState: MutableTransitionState<Boolean>, focusManager: FocusManager, onFocusLost: Function0<Any?>,
    overlayManager: OverlayManager) = AlertDialogCustomKeyHandler(unnamed.j.TransitionState(transitionState), focusManager, onFocusLost, overlayManager)

/** The measured size of the content layer. */
internal fun AlertDialogCustomLambda52Lambda5(fullDialogHeight: MutableState<Any?>, fullDialogWidth: MutableState<Any?>, localDensity: Density): Function1<Any?, Any?> {
    val size = AlertDialogCustomSizeLambda(localDensity, fullDialogHeight as MutableState<Dp>, fullDialogWidth as MutableState<Dp>)
    return { size.onSizeChanged(it as LayoutCoordinates) }
}

/** LaunchedEffect(keyboard): the focus is cleared when the keyboard hides. */
internal class AlertDialogCustomLambda52Block1(private val keyboardAsState: State<*>, private val transitionState: MutableTransitionState<Boolean>,
    private val focusController: FocusManager, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        alertDialogCustomFocusEffect(unnamed.j.ObservableState(keyboardAsState), unnamed.j.TransitionState(transitionState), focusController)
        return Unit
    }
}

/** LaunchedEffect(Unit): the scrim takes the focus. */
internal class AlertDialogCustomLambda52Block2(private val requester: FocusRequester, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        alertDialogCustomRequestFocusEffect(requester)
        return Unit
    }
}

/** The background layer: the first commit's AlertDialogCustomContentLambda with the colour and elevation raw. */
internal class AlertDialogCustomLambda52Lambda4(
    private val horizontalOffset: Float, private val verticalOffset: Float, private val modifier: Modifier,
    private val roundedCornerRadius: State<*>, private val shadowElevation: State<*>, private val dialogHeightAnimated: State<*>,
    private val dialogWidthAnimated: State<*>, private val containerColor: Long, private val tonalElevation: Float,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        with(AlertDialogCustomContentLambda(horizontalOffset, verticalOffset, modifier, roundedCornerRadius as State<Dp>, shadowElevation as State<Dp>,
            dialogHeightAnimated as State<Dp>, dialogWidthAnimated as State<Dp>, Color(containerColor.toULong()), Dp(tonalElevation))) { scope.invoke() }
    }
}

/**
 * The content layer: the first commit's AlertDialogCustomAnimatedContent with the body's raw colours, sizes and
 * untyped slots. The buttons and the text run their action on the dialog's own thread once the close has ended.
 */
internal class AlertDialogCustomLambda52Lambda6(
    private val icon: Any?, private val title: Any?, private val shape: Shape, private val containerColor: Long, private val tonalElevation: Float,
    private val iconContentColor: Long, private val titleContentColor: Long, private val textContentColor: Long,
    private val buttonsMainAxisSpacing: Float, private val buttonsCrossAxisSpacing: Float, private val dismissButton: Any?, private val confirmButton: Any?,
    private val overlayManager: OverlayManager, private val fraction: MutableState<Any?>, private val transitionState: MutableTransitionState<Boolean>,
    private val dialogHeightState: Ref.ObjectRef<MutableState<Any?>>, private val fullDialogHeight: MutableState<Any?>,
    private val dialogWidthState: Ref.ObjectRef<MutableState<Any?>>, private val fullDialogWidth: MutableState<Any?>, private val duration: Int,
    private val onDismissRequest: Function0<Any?>, private val animationDuration: Ref.ObjectRef<MutableState<Any?>>, private val text: Any?,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val dismiss: (@Composable ((() -> Unit) -> Unit) -> Unit)? = uncheckedSlot(slot(dismissButton))
        val confirm: @Composable ((() -> Unit) -> Unit) -> Unit = uncheckedSlot(confirmButton)
        val textSlot: (@Composable ((() -> Unit) -> Unit) -> Unit)? = uncheckedSlot(slot(text))
        scope.AlertDialogCustomAnimatedContent(slot(icon) as (@Composable () -> Unit)?, slot(title) as (@Composable () -> Unit)?, shape,
            Color(containerColor.toULong()), Dp(tonalElevation), Color(iconContentColor.toULong()), Color(titleContentColor.toULong()),
            Color(textContentColor.toULong()), Dp(buttonsMainAxisSpacing), Dp(buttonsCrossAxisSpacing), dismiss?.let { afterClose(it, overlayManager, duration) },
            afterClose(confirm, overlayManager, duration), overlayManager, fraction, transitionState, dialogHeightState as Ref.ObjectRef<MutableState<Any?>?>,
            fullDialogHeight, dialogWidthState as Ref.ObjectRef<MutableState<Any?>?>, fullDialogWidth, duration, { onDismissRequest(); Unit }, animationDuration,
            textSlot?.let { afterClose(it, overlayManager, duration) })
    }
}

/** The content layer's buttons slot: the first commit's buttons row over the dialog's states. */
internal fun alertDialogCustomButtons(
    buttonsMainAxisSpacing: Dp, buttonsCrossAxisSpacing: Dp, dismissButton: (@Composable ((() -> Unit) -> Unit) -> Unit)?,
    confirmButton: (@Composable ((() -> Unit) -> Unit) -> Unit)?, overlayManager: OverlayManager, fraction: MutableState<Any?>,
    transitionState: MutableTransitionState<Boolean>, dialogHeightState: Ref.ObjectRef<MutableState<Any?>?>, fullDialogHeight: MutableState<Any?>,
    dialogWidthState: Ref.ObjectRef<MutableState<Any?>?>, fullDialogWidth: MutableState<Any?>, duration: Int, onDismissRequest: () -> Unit,
    animationDuration: Ref.ObjectRef<MutableState<Any?>>,
): @Composable () -> Unit = {
    AlertDialogCustomButtonsRow(buttonsMainAxisSpacing, buttonsCrossAxisSpacing, dismissButton, confirmButton!!, overlayManager, fraction as MutableState<Float>,
        transitionState, dialogHeightState.element as MutableState<Dp>, fullDialogHeight as MutableState<Dp>, dialogWidthState.element as MutableState<Dp>,
        fullDialogWidth as MutableState<Dp>, duration, onDismissRequest, animationDuration.element as MutableState<Int>)
}

/** The button row's colour in the first commit's R8 name (material3's `o`). */
internal val androidx.compose.material3.ColorScheme.o: Color get() = onBackground

/** The readable dialect's names on states, the transition and the colour. */
internal fun <T> State<T>.getValue(): T = value
internal val MutableTransitionState<Boolean>.current: State<Boolean>
    get() = object : State<Boolean> { override val value get() = currentState }
internal val Color.Companion.scrim: Long get() = unnamed.j.ColorValue.BLACK
internal fun Color.Companion.copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, default: Int): Long =
    unnamed.j.ColorValue.copy(color, alpha, red, green, blue, default)

/** EnterTransition.plus / ExitTransition.plus (R8's `a`), the second transition boxed. */
internal fun androidx.compose.animation.EnterTransition.a(other: unnamed.j.EnterAnimation) = this + other.transition
internal fun androidx.compose.animation.ExitTransition.a(other: unnamed.j.ExitAnimation) = this + other.transition

/** A slot the dialog is given none of (icon, title, dismiss button, text): the lowered body holds its slots non-null. */
internal object AlertDialogCustomNoSlot : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}
private fun slot(value: Any?): Any? = if (value === AlertDialogCustomNoSlot) null else value
/** A slot as its typed function, by a plain cast: a ComposableLambdaImpl fails Kotlin's arity check for a function type (it is a Function2 first). */
internal fun <T> uncheckedSlot(value: Any?): T = value as T
/** A number held in an untyped state (x91), as the content layer reads the close's duration. */
internal fun Any?.toLong(): Long = (this as Number).toLong()
