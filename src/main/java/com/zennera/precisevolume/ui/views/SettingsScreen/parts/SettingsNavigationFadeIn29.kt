/*
 * Produces an exit transition in which the leaving content moves right, out of the container, and
 * fades out at the same time, with both tweens using the shared easing.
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

internal class SettingsNavigationFadeIn29(
    private val duration: Int,
    private val durationFadeIn: Int,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(args1: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        val transition = args1
        val easing: Easing = Easings.transitionEasing
        // plus runs both animations at once, so the longer of duration and durationFadeIn decides
        // when the exit finishes.
        return transition.slideOutOfContainer(SlideDirection.Right, tween(duration, 0, easing)).plus(fadeOut(tween(durationFadeIn, 0, easing)))
    }
}
