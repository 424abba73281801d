/*
 * Enter transition for settings, the same as the other routes: grows from scale to full size and
 * fades in from alpha 0 on one tween.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.animation.AnimatedContentTransitionScope as c
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.navigation.NavBackStackEntry
import unnamed.Easings
import unnamed.StateFactory

fun settingsEnterTransition(delay: Int, scale: Float) = { _: c<NavBackStackEntry> ->
  scaleIn(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2), scale)
      .plus(fadeIn(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2), 0.0f))
}
