/*
 * Sets the shouldShowEqualizerPresetChooserDialog holder to false on each invocation, whatever
 * value it held before.
 */
package com.zennera.precisevolume.ui.tasker

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import unnamed.x91

internal class TaskerConfigSliderComposableCustom4Lambda1(
    private val shouldShowEqualizerPresetChooserDialog: x91
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        shouldShowEqualizerPresetChooserDialog.value = false
        return Unit
    }

}
