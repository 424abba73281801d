/*
 * Runs the manager's USB profile save as a suspend step.
 */
package com.zennera.precisevolume.util

internal class AutomationProfilesManagerAddUuidsToUsbObjects(private val manager: AutomationProfilesManager) {
    suspend fun run() {
        manager.saveUsbProfiles()
    }
}
