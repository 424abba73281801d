/*
 * Holds the inputs of one TaskerConfigScreen call and repeats that call when invoked with a
 * Composer. The Int in p2 is cast but unused. changed gets its lowest bit set before k31.D, so 0
 * becomes 1 and 6 becomes 7.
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

internal class TaskerConfigTaskerConfig2 (
    private val sharedFunctionality: SharedFunctionality,
    private val taskerActionsViewModel: TaskerActionsViewModel,
    private val taskerHelper: TaskerHelper,
    private val changed: Int
) : Lambda<Any?>(2), kk0 {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        TaskerConfigComposables2.TaskerConfigScreen(
            sharedFunctionality,
            taskerActionsViewModel,
            taskerHelper,
            composer,
            k31.D(changed or 1)
        )
        return Unit
    }
}
