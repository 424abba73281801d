/*
 * Waits one second, calls routeOutputDevice with arguments (false, 3), then repeats that identical
 * call five seconds later.
 */
package com.zennera.precisevolume.receivers

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice

suspend fun bluetoothDisconnectTask(sharedFunctionality: SharedFunctionality) {
    kotlinx.coroutines.delay(1000);

    routeOutputDevice(sharedFunctionality, false, 3)

    kotlinx.coroutines.delay(5000)

    routeOutputDevice(sharedFunctionality, false, 3)
}
