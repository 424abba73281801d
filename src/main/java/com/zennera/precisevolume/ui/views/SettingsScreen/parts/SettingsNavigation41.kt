/*
 * Builds the exit transition for a destination being left. The outgoing content slides out toward
 * the right while it fades out, and plus runs both at the same time.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import unnamed.Easings

internal class SettingsNavigation41(
    private val duration: Int,
    private val durationFadeIn: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * The slide length comes from duration and the fade length from durationFadeIn, both in
     * milliseconds with zero delay. If the two are equal, the content reaches the edge just as it
     * becomes fully transparent.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        (Easings.defaultEasing.let { scope.slideOutOfContainer(SlideDirection.Right, tween(duration, 0, it)) }).plus(
            fadeOut(
                tween(durationFadeIn, 0, Easings.defaultEasing))
        )
}
