/*
 * Receives a VolumePresetData and forwards it to taskerActionsViewModel.setVolumePreset; an
 * argument of a different type makes the cast throw ClassCastException.
 */
package com.zennera.precisevolume.ui.tasker

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import unnamed.TaskerActionsViewModel
import unnamed.VolumePresetData

internal class TaskerConfigSliderComposableCustom5(
    private val taskerActionsViewModel: TaskerActionsViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val preset = p1 as VolumePresetData
        taskerActionsViewModel.setVolumePreset(preset)
        return Unit
    }

}
