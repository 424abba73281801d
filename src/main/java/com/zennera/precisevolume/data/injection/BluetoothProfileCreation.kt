/*
 * Waits one second, then asks the owner to route the output device with true.
 */
package com.zennera.precisevolume.data.injection

import kotlinx.coroutines.delay

class BluetoothProfileCreation(
    private val owner: SharedFunctionality
) {
    suspend fun run() {
        delay(1000)
        owner.routeOutputDevice(true)
    }
}
