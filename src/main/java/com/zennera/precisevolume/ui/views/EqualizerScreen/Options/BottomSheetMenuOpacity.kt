/*
 * Builds the animation spec for a Float transition: a 250 ms tween using p90.d as easing, returned
 * identically for each segment.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Options

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import unnamed.p90

internal object BottomSheetMenuOpacity {
    @Composable
    operator fun invoke(animateFloat: Transition.Segment<*>): TweenSpec<Float> {
        return tween(
            easing = p90.d,
            durationMillis = 250,
        )
    }
}
