package com.zennera.precisevolume.ui.views

import androidx.compose.animation.c
import androidx.compose.animation.i
import unnamed.Easings
import unnamed.StateFactory

/**
 * Same body as the home enter transition, but changing one leaves the other unchanged.
 */
fun equalizerEnterTransition(delay: Int, scale: Float) = { _: c ->
  i.h(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2), scale, 4)
      .a(i.f(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2), 0.0f, 2))
}
