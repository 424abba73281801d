/*
 * Invokes the suspending block directly in the calling coroutine, switching no thread.
 */
package com.zennera.precisevolume

suspend fun launchOnAsyncThreadBlock(functionToRun: suspend () -> Unit) = functionToRun.invoke()
