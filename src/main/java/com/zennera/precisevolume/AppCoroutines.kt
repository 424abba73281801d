package com.zennera.precisevolume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The contexts the engine's background work runs on. */
object AppCoroutines {
    val effectsContext: CoroutineContext = Dispatchers.Default
    val presetsContext: CoroutineContext = Dispatchers.Default

    fun launchInBackground(block: suspend CoroutineScope.() -> Unit) =
        GlobalScope.launch(SupervisorJob() + Dispatchers.IO, block = block)

    /** The equalizer overlay's background applies: a failing apply is dropped, the app goes on. */
    val errorHandler: kotlinx.coroutines.CoroutineExceptionHandler =
        kotlinx.coroutines.CoroutineExceptionHandler { _, _ -> }
}
