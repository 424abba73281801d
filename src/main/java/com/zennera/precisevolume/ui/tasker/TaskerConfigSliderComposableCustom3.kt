/*
 * Receives an EqualizerPresetData and passes it to taskerActionsViewModel.setEqualizerPreset; an
 * argument of any other type makes the cast throw ClassCastException.
 */
package com.zennera.precisevolume.ui.tasker

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import unnamed.EqualizerPresetData
import unnamed.TaskerActionsViewModel

internal class TaskerConfigSliderComposableCustom3(
    private val taskerActionsViewModel: TaskerActionsViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val preset = p1 as EqualizerPresetData
        taskerActionsViewModel.setEqualizerPreset(preset)
        return Unit
    }
}
