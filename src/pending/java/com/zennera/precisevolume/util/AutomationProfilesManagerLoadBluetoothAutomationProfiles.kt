/*
 * Relinks Bluetooth automation profiles to volume presets after a pause. Each map pairs a profile
 * uuid with a preset index, and the preset at that index in the current list supplies the uuid
 * written into the matching profile's connected or disconnected field. Entries whose index is out
 * of range, or whose uuid matches no profile, are skipped.
 */
package com.zennera.precisevolume.util

import com.zennera.precisevolume.AppUtils
import kotlinx.coroutines.delay

internal class AutomationProfilesManagerLoadBluetoothAutomationProfiles(
    private val oldUuidAndIndexMapConnected: Map<String, Int>,
    private val manager: AutomationProfilesManager,
    private val oldUuidAndIndexMapDisconnected: Map<String, Int>,
    private val list: List<BluetoothAutomationProfilesData>
) {
    suspend fun run() {
        delay(1000)
        oldUuidAndIndexMapConnected.forEach { mutableEntry ->
            val volumePreset = manager.appState.volumePresets.state.value.getOrNull(mutableEntry.value)
            if (volumePreset != null) {
                // find takes the first profile with a matching uuid; any later duplicates are left
                // unchanged.
                val dateTimeAutomationProfileToEdit = list.find { it.uuid == mutableEntry.key }
                if (dateTimeAutomationProfileToEdit != null) {
                    dateTimeAutomationProfileToEdit.connectedVolumePresetUuid = volumePreset.uuid
                }
            }
        }
        oldUuidAndIndexMapDisconnected.forEach { mutableEntry ->
            val volumePreset = manager.appState.volumePresets.state.value.getOrNull(mutableEntry.value)
            if (volumePreset != null) {
                val dateTimeAutomationProfileToEdit = list.find { it.uuid == mutableEntry.key }
                if (dateTimeAutomationProfileToEdit != null) {
                    dateTimeAutomationProfileToEdit.disconnectedVolumePresetUuid = volumePreset.uuid
                }
            }
        }
        // Hands the save to AppUtils.launchOnAsyncThread only after both maps are applied, so both
        // fields are included.
        AppUtils.launchOnAsyncThread {
            AutomationProfilesManagerAddUuidsToBluetoothObjects(manager).run()
        }
    }
}
