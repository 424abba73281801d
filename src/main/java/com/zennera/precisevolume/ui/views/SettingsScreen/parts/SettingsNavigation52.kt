/*
 * Builds an enter transition that slides the incoming content toward the left and fades it in from
 * zero alpha. Both parts start immediately and share the same easing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import unnamed.Easings

internal class SettingsNavigation52(
    private val duration: Int,
    private val durationFadeOut: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * The slide runs for duration milliseconds and the fade for durationFadeOut milliseconds. The
     * transition ends when the longer of the two finishes.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        (Easings.defaultEasing.let { scope.slideIntoContainer(SlideDirection.Left, tween(duration, 0, it)) }).plus(
            fadeIn(
                tween(durationFadeOut, 0, Easings.defaultEasing), 0.0f)
        )
}
