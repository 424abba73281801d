/*
 * Builds the exit transition for the "home" route. It always passes a flag of 0 to c.b, so the
 * result does not depend on the destination.
 */
package com.zennera.precisevolume.ui

import androidx.compose.animation.c
import androidx.compose.animation.i
import unnamed.Easings
import unnamed.StateFactory

class HomeExitTransition(
    private val duration: Int,
    private val durationFadeIn: Int
) : (c) -> Any {
    override fun invoke(scope: c): Any {
        // duration sets the first tween, and durationFadeIn sets the tween passed to i.g.
        return c.b(
            scope,
            0,
            StateFactory.tween(duration, 0, Easings.defaultEasing, 2)
        ).a(
            i.g(
                StateFactory.tween(durationFadeIn, 0, Easings.defaultEasing, 2),
                2
            )
        )
    }
}
