/*
 * Builds the enter transition for a navigation destination. The incoming content slides in toward
 * the left and fades in from zero alpha at the same time, with no delay on either part.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import unnamed.Easings

internal class SettingsNavigation40(
    private val duration: Int,
    private val durationFadeOut: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Both tweens start together and use the same easing. With duration 300 and durationFadeOut
     * 200, for example, the fade ends 100 ms before the slide.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        (Easings.defaultEasing.let { scope.slideIntoContainer(SlideDirection.Left, tween(duration, 0, it)) }).plus(
            fadeIn(
                tween(durationFadeOut, 0, Easings.defaultEasing), 0.0f)
        )
}
