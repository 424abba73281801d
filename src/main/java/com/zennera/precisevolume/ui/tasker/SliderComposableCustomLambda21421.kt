/*
 * Callback that sets shouldShowVolumePresetChooserDialog to true each time it runs, whatever its
 * current value.
 */
package com.zennera.precisevolume.ui.tasker

import unnamed.MutableBooleanState

internal class SliderComposableCustomLambda21421(
  private val shouldShowVolumePresetChooserDialog: MutableBooleanState,
) : Function0<Any?> {
  override fun invoke() {
        shouldShowVolumePresetChooserDialog.value = true
  }
}
