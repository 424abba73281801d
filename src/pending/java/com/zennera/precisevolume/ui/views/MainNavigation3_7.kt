package com.zennera.precisevolume.ui.views

import androidx.compose.animation.c
import androidx.compose.animation.i
import unnamed.Easings
import unnamed.StateFactory

/**
 * Identical to the home and equalizer enter transitions. All three take the same delay and scale.
 */
fun settingsEnterTransition(delay: Int, scale: Float) = { _: c ->
  i.h(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2), scale, 4)
      .a(i.f(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2), 0.0f, 2))
}
