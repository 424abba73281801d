/*
 * Starts background coroutines, posts work to the main thread and writes debug logs. Each launch
 * uses GlobalScope with its own SupervisorJob on the IO dispatcher, so jobs outlive their callers
 * and one failure cancels no other; launchInAppScope and launchTask just forward to launch.
 */
package com.zennera.precisevolume

import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The app-wide coroutine scope, main-thread posting and tagged logging. */
object AppScope {
    val scope: CoroutineScope get() = GlobalScope
    val dispatcher: CoroutineContext = Dispatchers.IO
    val context: CoroutineContext = Dispatchers.IO
    val backgroundContext: CoroutineContext = Dispatchers.IO

    fun launch(block: suspend CoroutineScope.() -> Unit) = GlobalScope.launch(SupervisorJob() + dispatcher, block = block)

    fun launchInAppScope(block: suspend CoroutineScope.() -> Unit) = launch(block)

    fun post(block: () -> Unit) {
        // Queues the block on the main thread's looper, so it runs after post returns, even when
        // called from the main thread.
        Handler(Looper.getMainLooper()).post(block)
    }

    fun log(message: String, tag: String = "Precise Volume") {
        // The log tag is always the fixed app name; the tag argument only prefixes the message
        // text.
        Log.d("Precise Volume", "$tag: $message")
    }

    fun logDebug(message: String, tag: String = "Precise Volume") = log(message, tag)

    /** launch, under the name startRefreshList starts the apps list's refresh with. */
    fun launchTask(block: suspend CoroutineScope.() -> Unit) = launch(block)
}
