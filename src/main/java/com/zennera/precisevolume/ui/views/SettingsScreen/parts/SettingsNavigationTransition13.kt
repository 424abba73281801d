/*
 * Builds an exit-transition lambda pairing a route-dependent slide with a fade-out; the route
 * string is compared inside the lambda, so each transition uses the value current when it runs.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import unnamed.Easings
import androidx.compose.runtime.State as ObservableState

fun SettingsNavigationTransition13(
    selectedSettingsRoute: ObservableState<String>,
    duration: Int,
    durationFadeOut: Int
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    // Slides left only while the notifications route is selected
    slideOutOfContainer(
        if (selectedSettingsRoute.value != "settins_notifications") AnimatedContentTransitionScope.SlideDirection.Right
        else AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(durationMillis = duration, easing = Easings.standard)
    ).plus(fadeOut(animationSpec = tween(durationMillis = durationFadeOut, easing = Easings.standard)))
}
