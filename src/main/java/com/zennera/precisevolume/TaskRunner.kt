package com.zennera.precisevolume

import android.os.Handler
import android.os.Looper

/** Runs a task on the main thread after the current one. */
object TaskRunner {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: () -> Unit) {
        handler.post { task() }
    }
}
