/*
 * Runs the manager's Bluetooth profile save as a suspend step.
 */
package com.zennera.precisevolume.util

internal class AutomationProfilesManagerAddUuidsToBluetoothObjects(private val manager: AutomationProfilesManager) {
    suspend fun run() {
        manager.saveBluetoothProfiles()
    }
}
