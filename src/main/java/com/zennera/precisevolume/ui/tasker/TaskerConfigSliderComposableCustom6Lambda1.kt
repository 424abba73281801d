/*
 * Sets the shouldShowVolumePresetChooserDialog holder to false on every invocation, so repeated
 * calls leave it false.
 */
package com.zennera.precisevolume.ui.tasker

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import unnamed.x91

internal class TaskerConfigSliderComposableCustom6Lambda1(
    private val shouldShowVolumePresetChooserDialog: x91
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        shouldShowVolumePresetChooserDialog.value = false
        return Unit
    }

}
