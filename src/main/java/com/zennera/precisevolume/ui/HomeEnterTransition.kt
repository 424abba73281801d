/*
 * Builds the enter transition for the "home" route. Unlike the other steps it takes no route
 * state, so the flag passed to c.e is always 1.
 */
package com.zennera.precisevolume.ui

import androidx.compose.animation.c
import androidx.compose.animation.i
import unnamed.Easings
import unnamed.StateFactory

class HomeEnterTransition(
    private val duration: Int,
    private val durationFadeOut: Int
) : (c) -> Any {
    override fun invoke(scope: c): Any {
        // duration sets the first tween, and durationFadeOut sets the tween passed to i.f.
        return c.e(
            scope,
            1,
            StateFactory.tween(duration, 0, Easings.defaultEasing, 2)
        ).a(
            i.f(
                StateFactory.tween(durationFadeOut, 0, Easings.defaultEasing, 2),
                0.0f,
                2
            )
        )
    }
}
