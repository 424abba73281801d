/*
 * Callback that sets shouldShowEqualizerPresetChooserDialog to true each time it runs, whatever
 * its current value.
 */
package com.zennera.precisevolume.ui.tasker

import unnamed.MutableBooleanState

internal class SliderComposableCustomLambda21621(
  private val shouldShowEqualizerPresetChooserDialog: MutableBooleanState,
) : Function0<Any?> {
  override fun invoke() {
        shouldShowEqualizerPresetChooserDialog.value = true
  }
}
