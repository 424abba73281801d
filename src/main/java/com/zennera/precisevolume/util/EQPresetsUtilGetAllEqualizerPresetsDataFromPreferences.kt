/*
 * Suspends the calling coroutine for 1000 milliseconds, then returns.
 */
package com.zennera.precisevolume.util

import kotlinx.coroutines.delay

internal class EQPresetsUtilGetAllEqualizerPresetsDataFromPreferences {
    suspend fun run() {
        delay(1000)
    }
}
