package com.zennera.precisevolume.activities.kotlin

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.precision.PrecisionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import unnamed.ActivatePresetDialogViewModel
import unnamed.ActivePresetDialogManager
import unnamed.OverlayManager

// The names the first commit's lowered preset dialog (ActivatePresetDialogOnCreateLambda,
// ActivatePresetDialogContent) calls, joined to the built pieces that hold them under other names.

/** A sheet's flag as the lowered content reads it: `state.value` its target, `set(v)` sets it. */
val MutableTransitionState<Boolean>.state: State<Boolean>
    get() {
        val transitionState = this
        return object : State<Boolean> { override val value: Boolean get() = transitionState.targetState }
    }

fun MutableTransitionState<Boolean>.set(value: Boolean) {
    targetState = value
}

/** The view model read through its delegate's `value`. */
val ActivatePresetDialogViewModel.value: ActivatePresetDialogViewModel get() = this

fun ActivatePresetDialogKotlin.sharedFunctionality(): SharedFunctionality = sharedFunctionality

val SharedFunctionality.presetRepository: PrecisionController get() = volumePrecisionManager

val PrecisionController.volumePresets get() = presets

/** The 14th value the sheets take: the engine's equalizer settings. */
fun PrecisionController.currentPrecision(): EqualizerSystemSettings = equalizerSystemSettings

fun OverlayManager.dismiss(animated: Boolean) = dismissOverlays()

/** The entry effect: ShowTransitionStates. */
internal fun ActivatePresetDialogEffect(
    activatePresetDialogType: ActivatePresetDialogType,
    volumeDialogTransitionState: MutableTransitionState<Boolean>,
    equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = ShowTransitionStates(activatePresetDialogType, volumeDialogTransitionState, equalizerDialogTransitionState)

/** The back key and the two backdrops' taps: DismissAction2, 3 and 5 with the sheets' 250 ms. */
internal fun ActivatePresetDialogBackHandler(activity: ActivatePresetDialogKotlin, volume: MutableTransitionState<Boolean>,
    equalizer: MutableTransitionState<Boolean>, type: ActivatePresetDialogType) = DismissAction2(type, volume, equalizer, activity, 250)

internal fun ActivatePresetDialogSwipe(activity: ActivatePresetDialogKotlin, volume: MutableTransitionState<Boolean>,
    equalizer: MutableTransitionState<Boolean>, type: ActivatePresetDialogType) = DismissAction3(type, volume, equalizer, activity, 250)

internal fun ActivatePresetDialogSwipe2(activity: ActivatePresetDialogKotlin, volume: MutableTransitionState<Boolean>,
    equalizer: MutableTransitionState<Boolean>, type: ActivatePresetDialogType) = DismissAction5(type, volume, equalizer, activity, 250)

/** The backdrops' shadow specs: VolumeDialogShadowDepth and EqualizerDialogShadowDepth, called with the lowered composer. */
@Suppress("UNCHECKED_CAST")
object ActivatePresetDialogShadowAnimation {
    @JvmField val INSTANCE = VolumeDialogShadowDepth as Function3<Any?, Composer, Int, Any?>
}

@Suppress("UNCHECKED_CAST")
object ActivatePresetDialogShadowAnimation2 {
    @JvmField val INSTANCE = EqualizerDialogShadowDepth as Function3<Any?, Composer, Int, Any?>
}

/** The exit: DialogExitCoroutine (wait, then finish). */
internal fun ActivatePresetDialogExitAction(exitCode: Int, activity: ActivatePresetDialogKotlin, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { DialogExitCoroutine(exitCode, activity).run() }

/** handleDismiss as the built click handlers call it (named arguments). */
fun handleDismiss(
    activity: ActivatePresetDialogKotlin,
    volumeDialogTransitionState: MutableTransitionState<Boolean>,
    equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    activatePresetDialogType: ActivatePresetDialogType,
    animationDuration: Int
) = ActivatePresetDialogOnCreateLambda.handleDismiss(activity, volumeDialogTransitionState, equalizerDialogTransitionState, activatePresetDialogType, animationDuration)

/**
 * The activity's content: the first commit's lowered onCreate lambda. An automation whose event has
 * passed asks the open chooser to close.
 */
@Composable
fun ActivatePresetDialogKotlin.activatePresetDialogContent(
    activatePresetDialogType: ActivatePresetDialogType,
    action: String,
    opened: Boolean
) {
    LaunchedEffect(Unit) {
        ActivePresetDialogManager.dismissRequests.drop(1).first()
        finish()
    }
    ActivatePresetDialogOnCreateLambda(this, activatePresetDialogType, action, opened).invoke(c.wrap(currentComposer), 0)
}

/** A Dp's raw value (R8's `c`), and the layer scope's members GraphicsLayerAnimation calls: `a()` the density, `o(v)` the translationY, `b(v)` the alpha. */
val androidx.compose.ui.unit.Dp.c: Float get() = value

fun androidx.compose.ui.graphics.GraphicsLayerScope.a(): Float = density

fun androidx.compose.ui.graphics.GraphicsLayerScope.o(translationY: Float) { this.translationY = translationY }

fun androidx.compose.ui.graphics.GraphicsLayerScope.b(alpha: Float) { this.alpha = alpha }
