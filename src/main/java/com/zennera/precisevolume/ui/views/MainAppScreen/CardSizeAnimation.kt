/*
 * Each call returns a 300 ms tween spec for animating a Dp size value.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen

import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

internal class CardSizeAnimation {
    private val transitionTime = 300
    operator fun invoke() = tween<Dp>(transitionTime)
}
