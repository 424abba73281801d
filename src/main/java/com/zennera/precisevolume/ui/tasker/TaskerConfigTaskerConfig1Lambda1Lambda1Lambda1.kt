/*
 * Turns each slider value into a Float and stores it in mediaVolumeState, so an Int 7 is stored as
 * 7.0f. A non-Number argument throws ClassCastException.
 */
package com.zennera.precisevolume.ui.tasker

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import unnamed.x91

internal class TaskerConfigTaskerConfig1Lambda1Lambda1Lambda1(
    private val mediaVolumeState: x91
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val sliderValue = (p1 as Number).toFloat()
        mediaVolumeState.value = sliderValue
        return Unit
    }
}
