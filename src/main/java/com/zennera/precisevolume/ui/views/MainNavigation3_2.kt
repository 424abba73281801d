/*
 * Exit transition for home: shrinks the screen to scale while fading it out on the same
 * delay-based tween, mirroring the enter animation.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.animation.AnimatedContentTransitionScope as c
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.navigation.NavBackStackEntry
import unnamed.Easings
import unnamed.StateFactory

fun homeExitTransition(delay: Int, scale: Float) = { _: c<NavBackStackEntry> ->
  scaleOut(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2), scale)
      .plus(fadeOut(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2)))
}
