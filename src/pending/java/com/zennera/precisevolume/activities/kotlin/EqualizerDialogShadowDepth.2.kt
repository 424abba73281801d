package com.zennera.precisevolume.activities.kotlin

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import kotlin.Function3
import unnamed.Easings

class EqualizerDialogShadowDepth : Function3<Transition.Segment<Boolean>, Composer?, Int, FiniteAnimationSpec<Dp>> {
    override fun invoke(
        p1: Transition.Segment<Boolean>,
        p2: Composer?,
        p3: Int
    ): FiniteAnimationSpec<Dp> {
        // Returns the same 350 ms, zero-delay tween for every segment, so the shadow takes equally
        // long appearing and disappearing. The segment is never read.
        return tween(
            350,
            0,
            Easings.Standard
        )
    }
}
