/*
 * Produces the outgoing half of a settings navigation animation, in which content leaves by
 * sliding right and fading out. The slide and the fade start at once, use the shared default
 * easing and have separately captured durations.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.core.Easing
import unnamed.Easings

internal class SettingsNavigationEnterTransition8(
    private val duration: Int,
    private val durationFadeIn: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        val easing: Easing = Easings.defaultEasing
        // A new tween is built on every call, so each transition reads the captured durations
        // afresh. A fade length longer than duration keeps the content partly visible after it has
        // left the container.
        return p1.slideOutOfContainer(SlideDirection.Right, tween(duration, 0, easing))
            .plus(fadeOut(tween(durationFadeIn, 0, easing)))
    }
}
