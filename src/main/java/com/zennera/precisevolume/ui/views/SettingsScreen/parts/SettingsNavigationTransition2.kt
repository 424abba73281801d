/*
 * Builds an enter-transition lambda that slides the arriving destination toward the Left and fades
 * it in, both timed with Easings.standard.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import unnamed.Easings

fun SettingsNavigationTransition2(
    duration: Int,
    durationFadeIn: Int
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(durationMillis = duration, easing = Easings.standard)
    ).plus(fadeIn(animationSpec = tween(durationMillis = durationFadeIn, easing = Easings.standard)))
}
