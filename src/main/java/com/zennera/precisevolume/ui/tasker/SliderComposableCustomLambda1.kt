package com.zennera.precisevolume.ui.tasker

import unnamed.ZeroArgFunction

/**
 * A single shared no-op for callers that must pass a callback.
 */
internal object SliderComposableCustomLambda1 : ZeroArgFunction {
  override fun invoke() {
        // Does nothing.
  }
}
