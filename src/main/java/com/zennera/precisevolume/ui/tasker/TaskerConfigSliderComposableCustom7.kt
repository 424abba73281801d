/*
 * Stores every argument of one SliderComposableCustom call and repeats that call with them when
 * invoked with a Composer. The Int in p2 is cast but otherwise ignored. Only the composer and the
 * changed bits differ from the stored inputs.
 */
package com.zennera.precisevolume.ui.tasker

import com.zennera.precisevolume.activities.kotlin.TaskerHelper
import com.zennera.precisevolume.data.injection.SharedFunctionality

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import unnamed.TaskerActionsViewModel
import unnamed.k31
import unnamed.kk0
import androidx.compose.runtime.Composer

internal class TaskerConfigSliderComposableCustom7(
    private val sharedFunctionality: SharedFunctionality,
    private val taskerActionsViewModel: TaskerActionsViewModel,
    private val taskerHelper: TaskerHelper,
    private val id: Int,
    private val sliderMax: Int,
    private val text: String,
    private val sliderPosition: Float,
    private val onValueChange: Function1<Any?, Any?>,
    private val onValueChangeFinished: Function0<Any?>?,
    private val stream: Int,
    private val changed: Int,
    private val default: Int
) : Lambda<Any?>(2), kk0 {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The stored changed value gets its lowest bit set before k31.D, so changed = 4 arrives as
        // 5 and changed = 5 stays 5; default is passed unchanged.
        TaskerConfigComposables2.SliderComposableCustom(
            sharedFunctionality,
            taskerActionsViewModel,
            taskerHelper,
            id,
            sliderMax,
            text,
            sliderPosition,
            onValueChange,
            onValueChangeFinished,
            stream,
            composer,
            k31.D(changed or 0x1),
            default
        )
        return Unit
    }
}
