package com.zennera.precisevolume.ui.tasker

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

internal class SliderComposableCustomLambda21421(
  private val shouldShowVolumePresetChooserDialog: MutableBooleanState,
) : ZeroArgFunction {
  /**
   * Only ever sets the volume chooser flag to true. Nothing here clears it.
   */
  override fun invoke() {
        shouldShowVolumePresetChooserDialog.value = true
  }
}
