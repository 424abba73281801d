/*
 * Handles a rename from the preset long-press dialog by adding a renamed duplicate of the chosen
 * preset instead of editing it in place. The original keeps its position and UUID. The dialog's
 * UUID state picks the source, and the settings' presets state receives the rebuilt list.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.EqualizerPresetData
import java.util.UUID

/**
 * Name handler for the preset long-press dialog.
 *
 * Copies the preset whose UUID is held by [equalizerPresetLongPressDialogUUID], gives the copy
 * [newName] and a fresh UUID and inserts it at the front of the list. The list is then
 * published, followed by [incrementPresetCount] and [EqualizerSystemSettings.savePresetList].
 */
internal class EqualizerPresetRenameHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val equalizerPresetLongPressDialogUUID: MutableState<String>,
    private val mainViewModel: MainViewModel,
) : (String) -> Unit {
    override fun invoke(newName: String) {
        val targetUUID = equalizerPresetLongPressDialogUUID.value
        // Works on a new mutable copy of the published list, so the state changes only at the
        // single assignment after the loop.
        val tempPresetList = equalizerSystemSettings.presets.value.toMutableList()
        for (i in tempPresetList.indices) {
            val tempPreset = tempPresetList[i]
            val tempUUID = tempPreset.uuid
            // Only the first entry with a matching UUID is used; if none matches, nothing is
            // inserted, but the list is still reassigned and the count and save calls still run.
            if (tempUUID == targetUUID) {
                // Copy the matching preset
                val newPreset = EqualizerPresetData(
                    tempPreset.name,
                    tempPreset.uuid,
                    tempPreset.bandGain,
                    tempPreset.reverbRoomSize,
                    tempPreset.volumeBoosterStrength,
                    tempPreset.channelBalanceLeft,
                    tempPreset.channelBalanceRight,
                    tempPreset.limiterAttackTime,
                    tempPreset.limiterReleaseTime,
                    tempPreset.limiterRatio,
                    tempPreset.limiterThreshold,
                    tempPreset.limiterPostGain,
                    tempPreset.virtualizerStrength,
                    tempPreset.autoEqFileLocation,
                    tempPreset.graphicEqEnabled,
                    tempPreset.autoEqEnabled,
                    tempPreset.compressorEnabled,
                    tempPreset.reverbEnabled,
                    tempPreset.virtualizerEnabled,
                    tempPreset.volumeBoosterEnabled,
                    tempPreset.channelBalanceEnabled,
                    tempPreset.limiterEnabled,
                    tempPreset.graphicEqPostGain,
                    tempPreset.compressorCutoffFrequency,
                    tempPreset.compressorAttackTime,
                    tempPreset.compressorReleaseTime,
                    tempPreset.compressorRatio,
                    tempPreset.compressorThreshold,
                    tempPreset.compressorKneeWidth,
                    tempPreset.compressorNoiseGateThreshold,
                    tempPreset.compressorExpanderRatio,
                    tempPreset.compressorPreGain,
                    tempPreset.compressorPostGain,
                    tempPreset.compressorSelectedTemplate,
                )
                // The constructor copy carries over the source's name and UUID, so both are
                // overwritten; the fresh UUID keeps the copy distinct from the original, which
                // stays in the list.
                newPreset.name = newName
                newPreset.uuid = UUID.randomUUID().toString()
                // Example: list [A, B] with target B at i = 1 becomes [B', A, B], with the copy
                // named newName first.
                tempPresetList.add(0, newPreset)
                // Required: the index range was fixed before the insert, so without this break the
                // next index would land on the shifted original, match again and insert another
                // copy.
                break
            }
        }
        equalizerSystemSettings.presets.value = tempPresetList
        incrementPresetCount(mainViewModel)
        equalizerSystemSettings.savePresetList(false)
    }
}
