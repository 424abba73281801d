/*
 * Supplies the width animation for the icon highlight background as a composable function of a
 * Boolean transition segment, building Dp keyframes from speedOfAnimation.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

/**
 * speedOfAnimation is the remember key, so the keyframe block is rebuilt only when that value
 * changes between recompositions.
 */
private class AnimatedIconHighlightBackgroundWidthSpec(val speedOfAnimation: Int) :
    @Composable (Transition.Segment<Boolean>) -> KeyframesSpec<Dp> {
    /**
     * The segment is ignored, so both directions use the same keyframes.
     */
    @Composable
    override fun invoke(segment: Transition.Segment<Boolean>):
            KeyframesSpec<Dp> =
        keyframes(remember(speedOfAnimation) { AnimatedIconHighlightBackgroundWidthKeyframes(speedOfAnimation) })

}
