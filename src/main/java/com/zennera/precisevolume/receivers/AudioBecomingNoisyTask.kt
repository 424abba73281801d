/*
 * Calls routeOutputDevice twice with identical arguments (true, 2), the second call five seconds
 * after the first.
 */
package com.zennera.precisevolume.receivers

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice

suspend fun audioBecomingNoisyTask(sharedFunctionality: SharedFunctionality) {
    routeOutputDevice(sharedFunctionality, true, 2)

    kotlinx.coroutines.delay(5000)

    routeOutputDevice(sharedFunctionality, true, 2)
}
