/*
 * Draws the activate-preset dialog as two centred popups, volume presets and equalizer presets,
 * overlapping inside the system-bar insets, with the expandable popup button drawn over both.
 * ActivatePresetDialogContent casts the caller's observable boxes to typed State values and
 * immediately invokes an ActivatePresetDialogSheets built from them. Each popup box is moved and
 * faded by its own GraphicsLayerAnimation, built from that popup's entry/exit Dp and alpha states.
 * A tapped preset is cast to its data type and passed to VolumePresetSelectedAction or
 * ActivatePresetDialogResultHandler. Both shadow tweens and every click action receive the same
 * 250 ms duration.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.f
import unnamed.j.ObservableState
import unnamed.lowered.wrapComposerArg
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.overlays.WithinActivityExpandablePopupButton as withinActivityExpandablePopupButton
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposeConstants
import unnamed.VolumePresetData
import unnamed.EqualizerPresetData
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import unnamed.j.OneArgFunction
import unnamed.j.ZeroArgFunction

/** The popups' default mask: shape, modifier, container colour, tonal elevation and header take their defaults. */
private const val POPUP_DEFAULTS = 0x2 or 0x4 or 0x10 or 0x20 or 0x400

/** The popups' onDismissRequest: they never dismiss on their own; the buttons and the backdrop do. */
private object NoDismiss : ZeroArgFunction { override fun invoke(): Any? = Unit }

/**
 * Adapts a Kotlin lambda to OneArgFunction, so each popup's raw tapped item can be cast to its
 * preset type before the click action runs.
 */
private fun chosen(block: (Any?) -> Unit): OneArgFunction = object : OneArgFunction { override fun invoke(p1: Any?): Any? = block(p1) }

/**
 * The sheets as the first commit's lowered onCreate lambda builds them, with 14 arguments: its
 * states (the Java-facing boxes of the entry/exit Dp and alpha states, the presets), its transition
 * over the volume sheet's state object, and the shared values; the sheets take the states inside.
 */
@Suppress("UNCHECKED_CAST")
fun ActivatePresetDialogContent(
    activity: ActivatePresetDialogKotlin,
    animatedVolumeDialogEntryExit: ObservableState,
    animatedVolumeDialogFloat: ObservableState,
    animatedEqualizerDialogEntryExit: ObservableState,
    animatedEqualizerDialogFloat: ObservableState,
    volumeTransition: f,
    volumePresets: ObservableState,
    action: String,
    volumeDialogTransitionState: MutableTransitionState<Boolean>,
    equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    activatePresetDialogType: ActivatePresetDialogType,
    opened: Boolean,
    scope: CoroutineScope,
    equalizerSystemSettings: EqualizerSystemSettings
): @Composable () -> Unit = {
    ActivatePresetDialogSheets(activity, animatedVolumeDialogEntryExit.state as State<Dp>, animatedVolumeDialogFloat.state as State<Float>,
        animatedEqualizerDialogEntryExit.state as State<Dp>, animatedEqualizerDialogFloat.state as State<Float>, volumeTransition.t,
        volumePresets.state as State<List<VolumePresetData>>, action, volumeDialogTransitionState, equalizerDialogTransitionState,
        activatePresetDialogType, opened, scope, equalizerSystemSettings)()
}

/**
 * Being a composable no-argument function type, an instance is itself the content; its fourteen
 * properties are read when invoke composes.
 */
class ActivatePresetDialogSheets(
    val activity: ActivatePresetDialogKotlin,
    val animatedVolumeDialogEntryExit: State<Dp>,
    val animatedVolumeDialogFloat: State<Float>,
    val animatedEqualizerDialogEntryExit: State<Dp>,
    val animatedEqualizerDialogFloat: State<Float>,
    val volumeTransition: Transition<Any?>,
    val volumePresets: State<List<VolumePresetData>>,
    val action: String,
    val volumeDialogTransitionState: MutableTransitionState<Boolean>,
    val equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    val activatePresetDialogType: ActivatePresetDialogType,
    val opened: Boolean,
    val scope: CoroutineScope,
    val equalizerSystemSettings: EqualizerSystemSettings
    ) : @Composable () -> Unit {

    /**
     * Milliseconds, used for every shadow tween here and passed to every click and dismiss action.
     */
    val animationDuration = 250

    /**
     * Nothing here branches on activatePresetDialogType, so both popups are always in the tree;
     * what each shows is left to its entry/exit and alpha states.
     */
    @Composable
    override fun invoke(): Unit {
        // Unpadded full-screen box; the popup button added last inside it is drawn above both
        // sheets.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The insets padding centres the popups between the status bar and the navigation bar.
            Box(
                modifier = Modifier.fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
            ) {
                Box(
                    modifier = Modifier.align(Alignment.Center)
                    .graphicsLayer(
                        remember(animatedVolumeDialogEntryExit, animatedVolumeDialogFloat) {
                            // Remembered per pair of state objects, so recomposition reuses the
                            // same layer block instead of building a new one.
                            GraphicsLayerAnimation(animatedVolumeDialogEntryExit, animatedVolumeDialogFloat)
                        }
                    )

                ) {
                    // The label lambda casts each transition state to
                    // MutableTransitionState<Boolean>, so this transition's states must be such
                    // objects. Its targetState maps true to 5 dp and false to 0 dp, tweened over
                    // 250 ms: opening raises the elevation from 0 to 5 dp.
                    val volumeShadow = volumeTransition.animateDp(
                        transitionSpec = {
                            tween(durationMillis = animationDuration)
                        }
                    ) { state ->
                        if ((state as MutableTransitionState<Boolean>).targetState) 5.dp else 0.dp
                    }

                    // Animated alongside the volume shadow but not used by this dialog
                    val equalizerShadow = volumeTransition.animateDp(
                        transitionSpec = {
                            tween(durationMillis = animationDuration)
                        }
                    ) { state ->
                        if ((state as MutableTransitionState<Boolean>).targetState) 5.dp else 0.dp
                    }

                    // Taps reach this action through chosen, which casts each item to
                    // VolumePresetData. The popup receives the shadow's current Dp as a Float, the
                    // current preset list, NoDismiss, the button row, the title slot and
                    // POPUP_DEFAULTS, so the remaining parameters use their defaults.
                    val onClick = VolumePresetSelectedAction(action, volumeDialogTransitionState, equalizerDialogTransitionState, activity, activatePresetDialogType, animationDuration, opened)
                    // The first commit's button row (lowered): it is the buttons slot itself.
                    val buttons = wrapComposerArg(ActivatePresetDialogContent(scope, activity, volumeDialogTransitionState, equalizerDialogTransitionState, activatePresetDialogType, animationDuration))
                    // The first commit's lowered popup: the title in its item builder's slot, the
                    // buttons overlaid on the surface; shape, modifier, colours and header by default.
                    ActivatePresetDialogKotlinKt.VolumeActivatePresetPopupComposable(
                        volumeShadow.value.value, null, null, volumePresets.value, 0L, 0f, NoDismiss,
                        chosen { onClick(it as VolumePresetData) }, buttons as Function2<*, *, *>,
                        ActivatePresetDialogKotlinKtLambda3.volumePresetTitle as Any as Function2<*, *, *>, null,
                        c.wrap(currentComposer), 0, 0, POPUP_DEFAULTS
                    )
                }

                // Same pattern as the volume box, driven by the equalizer popup's own Dp and alpha
                // states.
                Box(
                    modifier = Modifier.align(Alignment.Center)
                        .graphicsLayer(
                            remember(animatedEqualizerDialogEntryExit, animatedEqualizerDialogFloat) {
                                GraphicsLayerAnimation(
                                    animatedEqualizerDialogEntryExit, animatedEqualizerDialogFloat)
                            }
                        )
                ) {
                    // Animated alongside the equalizer shadow but not used by this dialog
                    val volumeShadow = volumeTransition.animateDp(
                        transitionSpec = { tween(durationMillis = animationDuration) }
                    ) { state ->
                        if ((state as MutableTransitionState<Boolean>).targetState) 5.dp else 0.dp
                    }

                    // Driven by the equalizer dialog's own target state, so this shadow rises and
                    // falls with its own dialog.
                    val equalizerShadow = updateTransition(equalizerDialogTransitionState.targetState).animateDp(
                        transitionSpec = { tween(durationMillis = animationDuration) }
                    ) { open ->
                        if (open) 5.dp else 0.dp
                    }

                    // The equalizer presets come from a flow collected with the lifecycle, so this
                    // box recomposes when that list changes.
                    val equalizerPresets = equalizerSystemSettings.presets.collectAsStateWithLifecycle()

                    // Unlike the volume action, this one also receives equalizerSystemSettings.
                    val onClick = ActivatePresetDialogResultHandler(equalizerSystemSettings, action, activity, volumeDialogTransitionState, equalizerDialogTransitionState, activatePresetDialogType, animationDuration, opened)
                    // Wraps the cancel row so that it can fill the popup's buttons slot.
                    val buttons: @Composable () -> Unit = { EqualizerContentComposable(activity, volumeDialogTransitionState, equalizerDialogTransitionState, activatePresetDialogType, animationDuration)() }
                    // Its elevation follows equalizerShadow, so it tracks this sheet's own target;
                    // taps are cast to EqualizerPresetData.
                    ActivatePresetDialogKotlinKt.EqualizerActivatePresetPopupComposable(
                        equalizerShadow.value.value, null, null, equalizerPresets.value, 0L, 0f, NoDismiss,
                        chosen { onClick(it as EqualizerPresetData) }, buttons as Any as Function2<*, *, *>,
                        ActivatePresetDialogKotlinKtLambda5.equalizerPresetTitle as Any as Function2<*, *, *>, null,
                        c.wrap(currentComposer), 0, 0, POPUP_DEFAULTS
                    )
                }
            }

            // Placed after the padded box, so it sits above both popups and is not inset by the
            // bar padding.
            withinActivityExpandablePopupButton(
                activity.sharedFunctionality,
                activity.overlayManager,
                true
            )
        }
    }

}

/**
 * Holds the values for the equalizer popup's cancel row, so the row can be invoked as a slot
 * lambda.
 */
class EqualizerContentComposable(
    private val activity: ActivatePresetDialogKotlin,
    private val volumeDialogTransitionState: MutableTransitionState<Boolean>,
    private val equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    private val activatePresetDialogType: ActivatePresetDialogType,
    private val animationDuration: Int
) {
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = ComposeConstants.rowVerticalAlignment) {
            // Empty box takes the remaining width so the button sits at the end of the row
            Box(modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = ComposeConstants.boxContentAlignment
            ) {
            }
            // Each composition builds a new dismiss action from the row's two sheet states, dialog
            // type and duration.
            TextButton(
                onClick = ActivatePresetDialogDismissAction(activity, volumeDialogTransitionState, equalizerDialogTransitionState, activatePresetDialogType, animationDuration),
                content = ActivatePresetDialogKotlinKtLambda4.cancelButtonContent
            )
        }
    }
}
