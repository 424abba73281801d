/*
 * Runs when a preset deletion is confirmed. It asks onDismiss to hide the delete dialog, deletes
 * the current preset by its uuid, broadcasts that the presets changed, then returns result 1337
 * and closes the activity.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.AppUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.VolumePresetData

// Deletes the edited preset and closes the activity.
class DeleteConfirmLambda(
    private val onDismiss: (() -> Unit) -> Unit,
    private val volumePresetDataList: State<List<VolumePresetData>>,
    private val activity: EditCreatePresetActivityKotlin,
    private val presetData: State<VolumePresetData>,
    private val showDeleteDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke {
            showDeleteDialog.value = false
        }
        for (vo in volumePresetDataList.value) {
        }
        activity.sharedFunctionality.volumePrecisionManager.deletePreset((presetData.value as VolumePresetData).uuid)
        for (vo in volumePresetDataList.value) {
        }
        AppUtils.sendVolumePresetsUpdated()
        // The result is set before finish() so the caller receives this code with the closing
        // activity.
        activity.setResult(1337)
        activity.finish()
    }
}
