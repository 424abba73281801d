/*
 * Builds a modifier that shows or hides content through a circle animated from a point. A
 * transition on visible drives a float toward 1 or 0 using the tween spec, and the drawing helper
 * turns that float into a clip radius on each frame.
 */
package com.zennera.precisevolume.util

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset

internal class AnimationConstantsCircularReveal(
    private val visible: Boolean,
    private val revealFrom: Offset,
    private val easingDuration: Int
) {
    @Composable
    fun apply(modifier: Modifier): Modifier {
        // Must run during composition, because updateTransition keeps the transition across
        // recompositions and animates whenever visible changes.
        val transitionDefinition = updateTransition(targetState = visible, label = "Visibility")
        val factory = AnimationConstantsCircularRevealFactor(easingDuration)
        // The State itself is passed on, not its value, so the draw code reads the progress for
        // the current frame.
        val circularRevealFactor: State<Float> = transitionDefinition.animateFloat(transitionSpec = { factory.spec() }) { targetVisibility ->
            if (targetVisibility) 1f else 0f
        }
        val drawWithCache = AnimationConstantsCircularRevealDrawWithCache(revealFrom, circularRevealFactor)
        return modifier.drawWithCache {
            drawWithCache.draw(this)
        }
    }
}
