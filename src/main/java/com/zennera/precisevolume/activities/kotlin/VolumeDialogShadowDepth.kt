/*
 * Gives the volume dialog's shadow depth animation a fixed 350 ms tween with standard easing and
 * no delay, for every segment.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import unnamed.Easings

val VolumeDialogShadowDepth: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    tween(
        durationMillis = 350,
        easing = Easings.standard
    )
}
