package com.zennera.precisevolume.ui.tasker

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import unnamed.fk0

/**
 * A no-op zero-argument callback. One shared instance serves every use.
 */
internal class TaskerConfigTaskerVolumeSlider1Lambda1Lambda3 : Lambda<Any?>(0), fk0 {
    override fun invoke(): Any {
        return Unit
    }

    companion object {
        val instance = TaskerConfigTaskerVolumeSlider1Lambda1Lambda3()
    }
}
