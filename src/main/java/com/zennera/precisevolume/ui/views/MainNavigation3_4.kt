/*
 * Enter transition for equalizer, identical to home's: grows from scale to full size and fades in
 * from alpha 0 on one delay-based tween.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.animation.AnimatedContentTransitionScope as c
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.navigation.NavBackStackEntry
import unnamed.Easings
import unnamed.StateFactory

fun equalizerEnterTransition(delay: Int, scale: Float) = { _: c<NavBackStackEntry> ->
  scaleIn(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2), scale)
      .plus(fadeIn(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2), 0.0f))
}
