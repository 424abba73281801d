/*
 * Shows the volume preset radio list, built from the current values of volumePresets and
 * selectedVolumePreset. Choosing a preset runs SliderComposableCustomLambda2141, which calls
 * finishForTasker without the choice. Dismissing runs SliderComposableCustomLambda21421, which
 * sets shouldShowVolumePresetChooserDialog to true.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.activities.kotlin.ValuesFieldActivityConfig
import unnamed.MutableBooleanState
import unnamed.ObservableState

internal class SliderComposableCustomLambda214(
  private val volumePresets: ObservableState<*>,
  private val selectedVolumePreset: ObservableState<*>,
  private val shouldShowVolumePresetChooserDialog: MutableBooleanState,
  private val taskerHelper: ValuesFieldActivityConfig,
) {
  @Composable
  public operator fun invoke() {
    VolumePresetRadioChoices(
                initialChoices = volumePresets.value,
                alreadySelectedPreset = selectedVolumePreset.value,
                chosenVolumePreset = SliderComposableCustomLambda2141(taskerHelper),
                onDismiss = SliderComposableCustomLambda21421(shouldShowVolumePresetChooserDialog)
            )
  }
}
