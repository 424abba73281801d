/*
 * Builds an exit-transition lambda whose slide direction comes from a shared route state, combined
 * with a fade-out that has its own duration.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import unnamed.Easings
import androidx.compose.runtime.State as ObservableState

fun SettingsNavigationTransition10(
    selectedSettingsRoute: ObservableState<String>,
    duration: Int,
    durationFadeOut: Int
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    // Slides left only while the advanced settings route is selected
    slideOutOfContainer(
        if (selectedSettingsRoute.value != "settings_advanced") AnimatedContentTransitionScope.SlideDirection.Right
        else AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(durationMillis = duration, easing = Easings.standard)
    ).plus(fadeOut(animationSpec = tween(durationMillis = durationFadeOut, easing = Easings.standard)))
}
