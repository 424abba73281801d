/*
 * Supplies the opacity transition's animation spec, a tween lasting speedOfAnimation milliseconds
 * with easing p90.a. The segment is ignored, so showing and hiding animate identically.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import unnamed.p90

private class AnimatedIconHighlightBackgroundOpacitySpec(val speedOfAnimation: Int) :
    Function1<Transition.Segment<Boolean>, TweenSpec<Float>> {
    override fun invoke(segment: Transition.Segment<Boolean>):
            TweenSpec<Float> = tween(durationMillis = speedOfAnimation, easing = p90.a)

}
