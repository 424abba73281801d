package com.zennera.precisevolume.ui.views

import androidx.compose.animation.c
import androidx.compose.animation.i
import unnamed.Easings
import unnamed.StateFactory

/**
 * The second part takes only the tween spec, unlike the enter version's 0.0f.
 */
fun homeExitTransition(delay: Int, scale: Float) = { _: c ->
  i.i(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2), scale, 4)
      .a(i.g(StateFactory.tweenSpec(delay, 0, Easings.defaultEasing, 2), 2))
}
