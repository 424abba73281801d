/*
 * Builds an enter-transition lambda that slides the arriving destination in a direction picked
 * from the route state, together with a fade-in whose duration is set separately from the slide.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import unnamed.Easings
import androidx.compose.runtime.State as ObservableState

fun SettingsNavigationTransition11(
    selectedSettingsRoute: ObservableState<String>,
    duration: Int,
    durationFadeIn: Int
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    // Slides left only while the audio detection route is selected
    slideIntoContainer(
        if (selectedSettingsRoute.value != "better_audio_detection") AnimatedContentTransitionScope.SlideDirection.Right
        else AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(durationMillis = duration, easing = Easings.standard)
    ).plus(fadeIn(animationSpec = tween(durationMillis = durationFadeIn, easing = Easings.standard)))
}
