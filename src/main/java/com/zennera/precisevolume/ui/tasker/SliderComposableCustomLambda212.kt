/*
 * Renders the media volume slider for the Tasker screen, using the current value of the shared
 * sliderPosition state as its position and volumeCeiling as its maximum. Slider moves go to
 * SliderComposableCustomLambda2121, which writes back into that same state object. The action
 * button goes to SliderComposableCustomLambda2122. Both callbacks are created anew on each
 * composition.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.ValuesFieldActivityConfig
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.MutableBooleanState
import unnamed.TaskerActionsViewModel

internal class SliderComposableCustomLambda212(
  private val sharedFunctionality: SharedFunctionality,
  private val sliderPosition: MutableBooleanState,
  private val volumeCeiling: Int,
  private val taskerActionsViewModel: TaskerActionsViewModel,
  private val taskerHelper: ValuesFieldActivityConfig,
) {
  @Composable
  public operator fun invoke() {
    TaskerVolumeSlider(
            sharedFunctionality = sharedFunctionality,
            volumeStringValue = "Media",
            drawableValue = R.drawable.ic_music_note_new,
            sliderPosition = (sliderPosition.value as Number).toFloat(),
            maxVolume = volumeCeiling,
            section = 3,
            onValueChange = SliderComposableCustomLambda2121(taskerActionsViewModel, sliderPosition),
            performActionTasker = SliderComposableCustomLambda2122(taskerHelper),
        )
  }
}
