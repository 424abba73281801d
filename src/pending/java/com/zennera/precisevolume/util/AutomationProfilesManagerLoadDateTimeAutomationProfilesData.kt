/*
 * After a one-second pause, sets each date-time profile's volume preset uuid from the preset at
 * the index paired with its uuid. It skips out-of-range indexes and unknown uuids, then saves
 * through the manager.
 */
package com.zennera.precisevolume.util

import kotlinx.coroutines.delay

internal class AutomationProfilesManagerLoadDateTimeAutomationProfilesData(
    private val oldUuidAndIndexMapSelected: Map<String, Int>,
    private val manager: AutomationProfilesManager,
    private val list: List<DateTimeProfile>
) {
    suspend fun run() {
        delay(1000)
        oldUuidAndIndexMapSelected.forEach { mutableEntry ->
            val volumePreset = manager.appState.volumePresets.state.value.getOrNull(mutableEntry.value)
            if (volumePreset != null) {
                val dateTimeAutomationProfileToEdit = list.find { it.uuid == mutableEntry.key }
                if (dateTimeAutomationProfileToEdit != null) {
                    dateTimeAutomationProfileToEdit.volumePresetUuid = volumePreset.uuid
                }
            }
        }
        // Awaited directly, and called even when no entry matched.
        manager.saveDateTimeAutomationProfiles()
    }
}
