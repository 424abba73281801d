/*
 * Converts a raw slider value into the value handed to k on onValueChange. For stream 3 the value
 * passes through unchanged. Any other stream scales it from the volumeCeiling range to
 * sliderMaxAPI.value and maps the result with volumePrecisionManager.toStreamVolume.
 */
package com.zennera.precisevolume.ui.tasker

import com.zennera.precisevolume.data.injection.SharedFunctionality

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import unnamed.x91
import unnamed.lowered.*

internal class TaskerConfigTaskerVolumeSlider1Lambda1Lambda2 (
    private val stream: Int,
    private val onValueChange: Function1<Any?, Any?>,
    private val volumeCeiling: Int,
    private val sliderMaxAPI: x91,
    private val sharedFunctionality: SharedFunctionality
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val newValue = (p1 as Number).toFloat()
        if (stream == 3) {
            onValueChange.k(newValue)
        } else {
            val max =  volumeCeiling
            // Take newValue 50, volumeCeiling 100 and sliderMaxAPI.value 15: this gives 0.5,
            // scaling gives 7.5, and toInt truncates that to 7 before toStreamVolume. The division
            // is in Float, so a volumeCeiling of 0 throws no exception.
            val normalizedValue = newValue / max
            val scaledValue = (sliderMaxAPI.value as Number).toFloat() * normalizedValue
            val variable_primeHighVolume =
                sharedFunctionality.volumePrecisionManager.toStreamVolume(
                    stream, scaledValue.toInt()
                )

            onValueChange.k(variable_primeHighVolume.toFloat())
        }
        return Unit
    }
}
