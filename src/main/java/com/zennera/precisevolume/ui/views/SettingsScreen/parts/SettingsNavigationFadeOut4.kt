/*
 * Builds the enter transition for a navigation destination. Its slide direction follows the route
 * held in selectedSettingsRoute. The route is read on each invoke, so the route that is current
 * when the transition starts decides the direction. The slide and a fade from alpha 0 run together
 * with one easing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import unnamed.Easing
import unnamed.Easings
import unnamed.ObservableState

internal class SettingsNavigationFadeOut4(
    private val selectedSettingsRoute: ObservableState<Any?>,
    private val duration: Int,
    private val durationFadeOut: Int,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(args1: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        val transition = args1
        // The slide direction depends on whether the override settings route is selected
        val direction = if ((selectedSettingsRoute.value as String) != "settings_override") SlideDirection.Right else SlideDirection.Left
        val easing: Easing = Easings.transitionEasing
        // The fade starts at alpha 0, and the longer of duration and durationFadeOut sets when the
        // whole transition ends.
        return transition.slideIntoContainer(direction, tween(duration, 0, easing)).plus(fadeIn(tween(durationFadeOut, 0, easing), 0.0f))
    }
}
