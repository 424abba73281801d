/*
 * Returns a Float animation spec for a Boolean transition: a 250 millisecond tween with no start
 * delay.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.animation.core.Transition

object EqualizerDialogShadowAnimation {
    @Composable
    fun animate(segment: Transition.Segment<Boolean>): AnimationSpec<Float> {
        // LinearOutSlowInEasing starts at full speed and slows down toward the end of the 250
        // milliseconds.
        return tween(durationMillis = 250, delayMillis = 0, easing = LinearOutSlowInEasing)
    }
}
