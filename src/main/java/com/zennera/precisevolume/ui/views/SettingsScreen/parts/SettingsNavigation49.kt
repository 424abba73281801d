/*
 * Builds an enter transition whose slide direction comes from shared observable route state, read
 * each time the transition is created. A fade-in from zero alpha runs alongside the slide.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import unnamed.Easings
import unnamed.ObservableState

internal class SettingsNavigation49(
    private val selectedSettingsRoute: ObservableState<Any?>,
    private val duration: Int,
    private val durationFadeOut: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * The route value is compared with equals against a string, so null or any other route gives
     * Right. For example, a value of settings_home makes the content slide in toward the right,
     * while settings_automation makes it slide toward the left.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        (Easings.defaultEasing.let {
            // Slide direction flips while the automation settings route is selected
            scope.slideIntoContainer(if (selectedSettingsRoute.value == "settings_automation") SlideDirection.Left else SlideDirection.Right,
                tween(duration, 0, it)
            )
        }).plus(
            fadeIn(
                tween(durationFadeOut, 0, Easings.defaultEasing), 0.0f)
        )
}
