/*
 * Supplies a callback whose invoke does nothing and returns Unit.
 */
package com.zennera.precisevolume.ui.tasker


internal object SliderComposableCustomLambda1 : Function0<Any?> {
  override fun invoke() {
        // Does nothing.
  }
}
