/*
 * Builds the exit transition for a navigation destination. The outgoing content slides out through
 * the right edge while it fades out, and both start together with no delay and the same easing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import unnamed.Easing
import unnamed.Easings

internal class SettingsNavigationFadeIn26(
    private val duration: Int,
    private val durationFadeIn: Int,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(args1: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        val transition = args1
        val easing: Easing = Easings.transitionEasing
        // For example, with a duration of 300 and a durationFadeIn of 150, the content is
        // invisible at 150 ms while the slide runs on to 300 ms.
        return transition.slideOutOfContainer(SlideDirection.Right, tween(duration, 0, easing)).plus(fadeOut(tween(durationFadeIn, 0, easing)))
    }
}
