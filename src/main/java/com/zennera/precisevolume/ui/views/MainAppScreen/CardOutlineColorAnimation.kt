/*
 * Each call returns a 300 ms tween spec for animating a Color, the same duration as the background
 * color spec.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen

import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

internal class CardOutlineColorAnimation {
    private val transitionTime = 300
    operator fun invoke() = tween<Color>(transitionTime)
}
