/*
 * Builds the exit transition for the "negative_gain_test" route from the shared route state and
 * the durations from NavHostBuilder.
 */
package com.zennera.precisevolume.ui

import androidx.compose.animation.c
import androidx.compose.animation.i
import unnamed.Easings
import unnamed.ObservableState
import unnamed.StateFactory

class NegativeGainTestExitTransition(
    private val route: ObservableState<String>,
    private val duration: Int,
    private val durationFadeIn: Int
) : (c) -> Any {
    override fun invoke(scope: c): Any {
        return c.b(
            scope,
            if (route.value != "calibrator") 1 else 0,
            StateFactory.tween(duration, 0, Easings.defaultEasing, 2)
        ).a(
            i.g(
                StateFactory.tween(durationFadeIn, 0, Easings.defaultEasing, 2),
                2
            )
        )
    }
}
