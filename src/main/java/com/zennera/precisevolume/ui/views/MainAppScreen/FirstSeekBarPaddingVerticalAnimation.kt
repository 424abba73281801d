/*
 * Each call returns a 300 ms tween spec for animating the Dp gap above the first slider.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen

import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

internal class FirstSeekBarPaddingVerticalAnimation {
    private val transitionTime = 300
    operator fun invoke() = tween<Dp>(transitionTime)
}
