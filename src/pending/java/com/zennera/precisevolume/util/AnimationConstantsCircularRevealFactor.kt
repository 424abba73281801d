/*
 * Supplies the reveal's tween: a float animation lasting easingDuration milliseconds that uses
 * Easings.standard.
 */
package com.zennera.precisevolume.util

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

internal class AnimationConstantsCircularRevealFactor(private val easingDuration: Int) {
    fun spec(): TweenSpec<Float> {
        return tween(durationMillis = easingDuration, easing = Easings.standard)
    }
}
