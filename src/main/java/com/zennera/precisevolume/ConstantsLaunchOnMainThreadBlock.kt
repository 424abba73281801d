/*
 * Invokes the plain block inline from a suspend caller, switching no dispatcher.
 */
package com.zennera.precisevolume

suspend fun launchOnMainThreadBlock(functionToRun: () -> Unit) = functionToRun.invoke()
