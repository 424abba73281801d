package com.zennera.precisevolume.activities.kotlin

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import unnamed.Easings

@JvmField
val EqualizerDialogShadowDepth: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    // Fixed at 350 ms with standard easing for every segment, so entry and exit take equally
    // long. It ignores animationDuration and matches VolumeDialogShadowDepth; change both
    // together to keep the two dialogs in step. The segment is never read.
    tween(
        350,
        0,
        Easings.standard
    )
}
