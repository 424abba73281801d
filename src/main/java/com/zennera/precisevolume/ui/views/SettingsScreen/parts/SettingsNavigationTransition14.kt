/*
 * Builds an enter-transition lambda with a fade-in whose direction test is an equality, unlike the
 * inequality tests in the sibling factories, so one route gives Right and every other gives Left.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import unnamed.Easings
import androidx.compose.runtime.State as ObservableState

fun SettingsNavigationTransition14(
    selectedSettingsRoute: ObservableState<String>,
    duration: Int,
    durationFadeIn: Int
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    // Slides right only while the settings home route is selected
    slideIntoContainer(
        if (selectedSettingsRoute.value == "settings_home") AnimatedContentTransitionScope.SlideDirection.Right
        else AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(durationMillis = duration, easing = Easings.standard)
    ).plus(fadeIn(animationSpec = tween(durationMillis = durationFadeIn, easing = Easings.standard)))
}
