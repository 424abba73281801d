/*
 * Builds an enter-transition lambda that always slides the arriving destination toward the Right
 * and fades it in, independent of any route state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import unnamed.Easings

fun SettingsNavigationTransition17(
    duration: Int,
    durationFadeIn: Int
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(durationMillis = duration, easing = Easings.standard)
    ).plus(fadeIn(animationSpec = tween(durationMillis = durationFadeIn, easing = Easings.standard)))
}
