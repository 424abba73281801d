/*
 * Builds the incoming half of the settings navigation animation: content slides into its container
 * from the right edge, moving left, and fades in from fully transparent. The slide and the fade
 * both start with no delay and use Easings.defaultEasing, and each lasts its own number of
 * milliseconds.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.core.Easing
import unnamed.Easings

internal class SettingsNavigationExitTransition7(
    private val duration: Int,
    private val durationFadeOut: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * If durationFadeOut is shorter than duration, the content is fully opaque for the rest of the
     * slide. For example, with 150 against 300 it is opaque at the halfway point.
     */
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        val easing: Easing = Easings.defaultEasing
        // Slides the other way from the exit classes, and fadeIn takes an initial alpha that
        // fadeOut does not.
        return p1.slideIntoContainer(SlideDirection.Left, tween(duration, 0, easing))
            .plus(fadeIn(tween(durationFadeOut, 0, easing), 0.0f))
    }
}
