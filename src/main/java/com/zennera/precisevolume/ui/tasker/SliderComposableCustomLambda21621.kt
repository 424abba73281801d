package com.zennera.precisevolume.ui.tasker

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

internal class SliderComposableCustomLambda21621(
  private val shouldShowEqualizerPresetChooserDialog: MutableBooleanState,
) : ZeroArgFunction {
  /**
   * Only ever sets the equalizer chooser flag to true. Nothing here clears it.
   */
  override fun invoke() {
        shouldShowEqualizerPresetChooserDialog.value = true
  }
}
