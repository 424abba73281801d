/*
 * Builds an exit-transition lambda that slides the leaving destination toward the Left and fades
 * it out, with no dependence on the selected route.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import unnamed.Easings

fun SettingsNavigationTransition22(
    duration: Int,
    durationFadeOut: Int
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(durationMillis = duration, easing = Easings.standard)
    ).plus(fadeOut(animationSpec = tween(durationMillis = durationFadeOut, easing = Easings.standard)))
}
