/*
 * Builds an exit transition whose slide direction follows the shared selected route state, read
 * again on each invocation. A fade-out starts at the same moment as the slide.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import unnamed.Easings
import unnamed.ObservableState

internal class SettingsNavigation50(
    private val selectedSettingsRoute: ObservableState<Any?>,
    private val duration: Int,
    private val durationFadeIn: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * Only an exact match with settings_home sends the content out toward the right. Null,
     * settings_automation or any other value sends it left, so renaming the route strings
     * elsewhere changes the direction here.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        (Easings.defaultEasing.let {
            // Slide direction depends on whether the settings home route is selected
            scope.slideOutOfContainer(if ((selectedSettingsRoute.value == "settings_home")) SlideDirection.Right else SlideDirection.Left,
                tween(duration, 0, it)
            )
        }).plus(
            fadeOut(
                tween(durationFadeIn, 0, Easings.defaultEasing))
        )
}
