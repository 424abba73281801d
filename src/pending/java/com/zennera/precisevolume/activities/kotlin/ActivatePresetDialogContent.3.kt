package com.zennera.precisevolume.activities.kotlin

import androidx.compose.animation.animateDp
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.overlays.WithinActivityExpandablePopupButton as withinActivityExpandablePopupButton
import kotlinx.coroutines.CoroutineScope

/**
 * Composable function object: the constructor captures the states and callbacks' inputs, and
 * invoke builds the two preset dialogs.
 */
class ActivatePresetDialogContent(
    val activity: ActivatePresetDialogKotlin,
    val animatedVolumeDialogEntryExit: ObservableState<Float>,
    val animatedVolumeDialogFloat: ObservableState<Float>,
    val animatedEqualizerDialogEntryExit: ObservableState<Float>,
    val animatedEqualizerDialogFloat: ObservableState<Float>,
    val volumeTransition: Transition<TransitionState<Boolean>>,
    val volumePresets: ObservableState<List<Preset>>,
    val action: String,
    val volumeDialogTransitionState: TransitionState<Boolean>,
    val equalizerDialogTransitionState: TransitionState<Boolean>,
    val activatePresetDialogType: ActivatePresetDialogType,
    val opened: Boolean,
    val scope: CoroutineScope,
    val equalizerSystemSettings: EqualizerSystemSettings
    ) : @Composable () -> Unit {

    /**
     * Milliseconds, shared by the shadow tweens, both select callbacks and both content
     * composables so their timing stays in step.
     */
    val animationDuration = 250

    @Composable
    override fun invoke(): Unit {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Only this inner box is inset for the status and navigation bars, so the centered
            // dialogs keep clear of them while the outer box stays full-screen.
            Box(
                modifier = Modifier.fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
            ) {
                Box(
                    modifier = Modifier.align(Alignment.Center)
                    .graphicsLayer(
                        remember(animatedVolumeDialogEntryExit, animatedVolumeDialogFloat) {
                            // Keyed on both state objects, so a new layer block is built only when
                            // either object is replaced, not on every recomposition.
                            DialogScaleBlock(animatedVolumeDialogEntryExit, animatedVolumeDialogFloat)
                        }
                    )

                ) {
                    // Moves between 0.dp and 5.dp over animationDuration ms, following the Boolean
                    // inside volumeTransition's state.
                    val volumeShadow = volumeTransition.animateDp(
                        transitionSpec = {
                            tween(durationMillis = animationDuration)
                        }
                    ) { state ->
                        if (state.value) 5.dp else 0.dp
                    }

                    // Animated alongside the volume shadow but not used by this dialog
                    val equalizerShadow = volumeTransition.animateDp(
                        transitionSpec = {
                            tween(durationMillis = animationDuration)
                        }
                    ) { state ->
                        if (state.value) 5.dp else 0.dp
                    }

                    VolumeActivatePresetPopupComposable(
                        shadow = volumeShadow.value.value,
                        presets = volumePresets.value,
                        onLongPress = VolumeItemLambda,
                        onClick = VolumeSelectCallback(activity, action, volumeDialogTransitionState, equalizerDialogTransitionState, activatePresetDialogType, animationDuration, opened),
                        content = VolumeContentComposable(scope, activity, volumeDialogTransitionState, equalizerDialogTransitionState, activatePresetDialogType, animationDuration),
                        clickableElement = ActivatePresetDialogLambdas.lambda3
                    )
                }

                // Centered in the same parent as the volume dialog, so the two overlap and this
                // one draws on top.
                Box(
                    modifier = Modifier.align(Alignment.Center)
                        .graphicsLayer(
                            remember(animatedEqualizerDialogEntryExit, animatedEqualizerDialogFloat) {
                                DialogScaleBlock(
                                    animatedEqualizerDialogEntryExit, animatedEqualizerDialogFloat)
                            }
                        )
                ) {
                    // Animated alongside the equalizer shadow but not used by this dialog
                    val volumeShadow = volumeTransition.animateDp(
                        transitionSpec = { tween(durationMillis = animationDuration) }
                    ) { state ->
                        if (state.value) 5.dp else 0.dp
                    }

                    // Also driven by volumeTransition, so both dialogs' shadows rise and fall
                    // together.
                    val equalizerShadow = volumeTransition.animateDp(
                        transitionSpec = { tween(durationMillis = animationDuration) }
                    ) { state ->
                        if (state.value) 5.dp else 0.dp
                    }

                    // Collected with the lifecycle, so updates stop while the activity is below
                    // STARTED.
                    val equalizerPresets = activity.sharedFunctionality.presets.equalizerPresets().value.collectAsStateWithLifecycle()

                    EqualizerActivatePresetPopupComposable(
                        shadow = equalizerShadow.value.value,
                        presets = equalizerPresets.value,
                        onLongPress = EqualizerItemLambda,
                        onClick = EqualizerSelectCallback(equalizerSystemSettings, action, activity, volumeDialogTransitionState, equalizerDialogTransitionState, activatePresetDialogType, animationDuration, opened),
                        content = EqualizerContentComposable(activity, volumeDialogTransitionState, equalizerDialogTransitionState, activatePresetDialogType, animationDuration),
                        clickableElement = ActivatePresetDialogLambdas.lambda5
                    )
                }
            }

            // Placed in the outer box after the dialogs, so it draws above them and is not held in
            // by the bar insets.
            withinActivityExpandablePopupButton(
                activity.sharedFunctionality,
                activity.overlayManager,
                true
            )
        }
    }

}
