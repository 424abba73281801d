package com.zennera.precisevolume

/**
 * Every Exception from the block is dropped; Errors still reach the caller.
 */
suspend fun launchOnAsyncThreadUnsafeBlock(functionToRun: suspend () -> Unit) {
    try {
        functionToRun.invoke()
    } catch (any: Exception) {
        // Failures of the block are ignored
    }
}
