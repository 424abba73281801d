package com.zennera.precisevolume.ui.views

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import unnamed.Easings

/**
 * Transition spec for the bottom sheet menu opacity in EqualizerPresetsIcons.
 *
 * 250ms tween.
 */
internal object EqualizerMenuOpacitySpec :
    @Composable (Transition.Segment<*>) -> TweenSpec<Float> {
    @Composable
    override fun invoke(animateFloat: Transition.Segment<*>): TweenSpec<Float> {
        // The segment is ignored, so every state change uses the same 250 ms tween.
        return tween(durationMillis = 250, easing = Easings.standard)
    }
}
