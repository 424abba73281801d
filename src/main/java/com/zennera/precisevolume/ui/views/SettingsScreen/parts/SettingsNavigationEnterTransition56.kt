/*
 * Builds a transition that slides the outgoing navigation content out of its container toward the
 * right while it fades out. Both animations start with no delay and share Easings.defaultEasing,
 * but each runs for its own length in milliseconds.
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

internal class SettingsNavigationEnterTransition56(
    private val duration: Int,
    private val durationFadeIn: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        val easing: Easing = Easings.defaultEasing
        // plus runs the slide and the fade together. For example, with duration 300 and
        // durationFadeIn 150, the content is invisible halfway through the slide.
        return p1.slideOutOfContainer(SlideDirection.Right, tween(duration, 0, easing))
            .plus(fadeOut(tween(durationFadeIn, 0, easing)))
    }
}
