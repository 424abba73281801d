/*
 * Each call returns a 300 ms tween spec for animating a Color, matching the other card
 * transitions.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen

import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

internal class CardBgColorAnimation {
    private val transitionTime = 300
    operator fun invoke() = tween<Color>(transitionTime)
}
