/*
 * Builds the enter transition for the "wizard" route. It reads the shared route state each time it
 * runs.
 */
package com.zennera.precisevolume.ui

import androidx.compose.animation.c
import androidx.compose.animation.i
import unnamed.Easings
import unnamed.ObservableState
import unnamed.StateFactory

class WizardEnterTransition(
    private val route: ObservableState<String>,
    private val duration: Int,
    private val durationFadeOut: Int
) : (c) -> Any {
    override fun invoke(scope: c): Any {
        return c.e(
            scope,
            if (route.value != "wizard") 1 else 0,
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
