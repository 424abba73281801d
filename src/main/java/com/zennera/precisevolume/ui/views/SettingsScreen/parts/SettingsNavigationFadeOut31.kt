/*
 * Makes the enter animation for a navigation destination. The content slides in from the right
 * while fading in from transparent, and both tweens use the shared easing.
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

internal class SettingsNavigationFadeOut31(
    private val duration: Int,
    private val durationFadeOut: Int,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(args1: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        val transition = args1
        val easing: Easing = Easings.transitionEasing
        // The 0.0f starting alpha makes the content fully invisible at the start. durationFadeOut
        // sets only the fade, and duration sets only the slide.
        return transition.slideIntoContainer(SlideDirection.Left, tween(duration, 0, easing)).plus(fadeIn(tween(durationFadeOut, 0, easing), 0.0f))
    }
}
