/*
 * On an IO coroutine, records the adjustment with the event tracker, rounds the slider value to a
 * whole number and applies it through the volume controller.
 */
package com.zennera.precisevolume.util

import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import unnamed.VolumeEventTracker

fun applySliderPosition(
    sliderPosition: Float,
    value: Float,
    sharedFunctionality: SharedFunctionality
) = CoroutineScope(IO).launch {
    VolumeEventTracker.getInstance().onVolumeAdjusted()
    val precise = when (sliderPosition) {
        0f, 1f -> {
            // Math.rint rounds halves to even, so 2.5 becomes 2.0 and 3.5 becomes 4.0.
            Math.rint(value.toDouble())
        }
        else -> {
            (Math.rint(value.toDouble())+0f)
        }

    }
    sharedFunctionality.volumeController.applyVolume(precise.toFloat())
}
