/*
 * Shows the equalizer preset radio list, built from the current values of equalizerPresets and
 * selectedEqualizerPreset. Choosing a preset runs SliderComposableCustomLambda2161, which calls
 * finishForTasker without the choice. Dismissing runs SliderComposableCustomLambda21621, which
 * sets shouldShowEqualizerPresetChooserDialog to true.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.activities.kotlin.ValuesFieldActivityConfig
import unnamed.MutableBooleanState
import unnamed.ObservableState

internal class SliderComposableCustomLambda216(
  private val equalizerPresets: ObservableState<*>,
  private val selectedEqualizerPreset: ObservableState<*>,
  private val shouldShowEqualizerPresetChooserDialog: MutableBooleanState,
  private val taskerHelper: ValuesFieldActivityConfig,
) {
  @Composable
  public operator fun invoke() {
    EqualizerPresetRadioChoices(
                initialChoices = equalizerPresets.value,
                alreadySelectedPreset = selectedEqualizerPreset.value,
                chosenEqualizerPreset = SliderComposableCustomLambda2161(taskerHelper),
                onDismiss = SliderComposableCustomLambda21621(shouldShowEqualizerPresetChooserDialog)
            )
  }
}
