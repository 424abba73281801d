/*
 * Each call returns a 300 ms tween spec for animating a Float value, such as the card arrow's
 * rotation.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen

import androidx.compose.animation.core.tween

internal class ArrowRotationDegreeAnimation {
    private val transitionTime = 300
    operator fun invoke() = tween<Float>(transitionTime)
}
