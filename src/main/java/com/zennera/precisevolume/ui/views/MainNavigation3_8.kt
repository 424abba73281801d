/*
 * Exit transition for settings: shrinks to scale and fades out on the shared delay-based tween,
 * mirroring its enter animation.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.animation.AnimatedContentTransitionScope as c
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.navigation.NavBackStackEntry
import unnamed.Easings
import unnamed.StateFactory

fun settingsExitTransition(delay: Int, scale: Float) = { _: c<NavBackStackEntry> ->
  scaleOut(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2), scale)
      .plus(fadeOut(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2)))
}
