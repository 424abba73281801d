/*
 * Builds an exit-transition lambda in which the leaving destination slides out toward the Right
 * while it fades out, both timed with Easings.standard.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import unnamed.Easings

/**
 * The slide and fade start together, so with duration 300 and durationFadeOut 150 the content is
 * fully faded at 150 ms while it keeps sliding until 300 ms.
 */
fun SettingsNavigationTransition1(
    duration: Int,
    durationFadeOut: Int
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(durationMillis = duration, easing = Easings.standard)
    ).plus(fadeOut(animationSpec = tween(durationMillis = durationFadeOut, easing = Easings.standard)))
}
