/*
 * Builds an exit transition that slides the outgoing content out and fades it. The slide direction
 * is fixed by a flag chosen when the instance is made.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import unnamed.Easings

internal class SettingsNavigation5(
    private val duration: Int,
    private val durationFadeIn: Int,
    private val shouldAnimateVolumeSystemOverrideDifferently: Boolean,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        (Easings.defaultEasing.let {
            // The flag is a constructor value, so every invocation of one instance picks the same
            // side: true gives Left and false gives Right. The fade always runs for durationFadeIn
            // regardless of the flag.
            scope.slideOutOfContainer(if (shouldAnimateVolumeSystemOverrideDifferently) SlideDirection.Left else SlideDirection.Right,
                tween(duration, 0, it)
            )
        }).plus(
            fadeOut(
                tween(durationFadeIn, 0, Easings.defaultEasing))
        )
}
