/*
 * Builds an exit-transition lambda that always slides the leaving destination toward the Left
 * while fading it out, with no route check.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import unnamed.Easings

fun SettingsNavigationTransition16(
    duration: Int,
    durationFadeOut: Int
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(durationMillis = duration, easing = Easings.standard)
    ).plus(fadeOut(animationSpec = tween(durationMillis = durationFadeOut, easing = Easings.standard)))
}
