package com.zennera.precisevolume.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

// The profile graph's transitions (the twins of NavHostBuilder's Home/Edit/Wizard/SoundCheck/
// NegativeGainTest/Calibrator Enter/ExitTransition): each screen slides in and out with a short fade.
private const val DURATION = 200
private const val DURATION_FADE = 75

/** Slides in from the end while route already names this screen, from the start otherwise. */
internal fun profileEnterTransition(route: State<String>?, step: String): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(
        if (route == null || route.value != step) AnimatedContentTransitionScope.SlideDirection.Right
        else AnimatedContentTransitionScope.SlideDirection.Left,
        tween(DURATION)
    ) + fadeIn(tween(DURATION_FADE))
}

/** Slides out towards the start when route names the step after this screen, towards the end otherwise. */
internal fun profileExitTransition(route: State<String>?, next: String?): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(
        if (route != null && route.value != next) AnimatedContentTransitionScope.SlideDirection.Right
        else AnimatedContentTransitionScope.SlideDirection.Left,
        tween(DURATION)
    ) + fadeOut(tween(DURATION_FADE))
}
