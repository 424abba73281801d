/*
 * Handles a slider move by first passing the raw value to the view model's volume controller. It
 * then stores a derived level in ActivityConfigBasicAction.volumeLevel and saves the raw value
 * back into sliderPosition.
 */
package com.zennera.precisevolume.ui.tasker

import com.zennera.precisevolume.activities.kotlin.ActivityConfigBasicAction
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlin.math.log
import kotlin.math.pow
import unnamed.MutableBooleanState
import unnamed.TaskerActionsViewModel
import unnamed.VolumeCurve.exponent as scaleCurve

internal class SliderComposableCustomLambda2121(
  private val taskerActionsViewModel: TaskerActionsViewModel,
  private val sliderPosition: MutableBooleanState,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?) {
        val floatVal = (p1 as Number).toFloat()

        taskerActionsViewModel.volumeController.setLevel(floatVal)

        val currentVal = ActivityConfigBasicAction.volumeLevel
        val position = floatVal.toInt()
        // The ceiling is read from SharedFunctionality on every call. The slider value is
        // truncated here, so 7.9 is compared as 7, while sliderPosition still receives 7.9.
        val volumeCeilingValue = (SharedFunctionality.volumeCeilingWrapper.value as Number).toInt()
        // The ceiling test runs first, so a ceiling of 0 with position 0 gives 1, not 0. With
        // ceiling 15 and position 10, the result is 10 raised to 5 times the scaleCurve result.
        ActivityConfigBasicAction.volumeLevel =
                            if (position == volumeCeilingValue) {
                                (1).toFloat()
                            } else if (position == 0) {
                                // In the scaleCurve call below, the last argument works out to
                                // -0.6, since log base 10 of 10 is 1.
                                0f
                            } else {
            // Exponential curve over the distance below the ceiling
            10f.pow((volumeCeilingValue - position).toFloat() * scaleCurve(
                            volumeCeilingValue,
                            100,
                            20f,
                            -0.6f * log(10.0, 10.0).toFloat()
                        ).toFloat())
                            }
        sliderPosition.value = floatVal
  }
}
