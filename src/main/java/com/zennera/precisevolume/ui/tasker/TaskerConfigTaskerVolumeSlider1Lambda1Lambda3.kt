/*
 * Does nothing and returns Unit; the companion's shared instance provides this no-op Function0
 * without building a new object each time.
 */
package com.zennera.precisevolume.ui.tasker

import kotlin.Unit
import kotlin.jvm.internal.Lambda


internal class TaskerConfigTaskerVolumeSlider1Lambda1Lambda3 : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return Unit
    }

    companion object {
        val instance = TaskerConfigTaskerVolumeSlider1Lambda1Lambda3()
    }
}
