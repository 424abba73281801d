package com.zennera.precisevolume.activities.kotlin

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import kotlin.Function3
import unnamed.Easings

class VolumeDialogShadowDepth :
    Function3<Transition.Segment<Boolean>, Composer?, Int, FiniteAnimationSpec<Dp>> {

    override fun invoke(
        p1: Transition.Segment<Boolean>,
        p2: Composer?,
        p3: Int
    ): FiniteAnimationSpec<Dp> {
        // Matches EqualizerDialogShadowDepth exactly: 350 ms, no delay and Standard easing,
        // whichever direction the segment runs.
        return tween(
            350,
            0,
            Easings.Standard
        )
    }
}
