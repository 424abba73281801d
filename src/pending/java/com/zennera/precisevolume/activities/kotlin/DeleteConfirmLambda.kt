package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.AppUtils
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.OneArgFunction
import unnamed.VolumePresetData
import unnamed.ZeroArgFunction

// Deletes the edited preset and closes the activity.
class DeleteConfirmLambda(
    private val onDismiss: OneArgFunction,
    private val volumePresetDataList: ObservableState,
    private val activity: EditCreatePresetActivityKotlin,
    private val presetData: ObservableState,
    private val showDeleteDialog: MutableBooleanState,
) : ZeroArgFunction {
    override fun invoke(): Any? {
        // The dialog flag is cleared through onDismiss's callback before the preset is deleted.
        onDismiss.invoke(object : ZeroArgFunction {
            override fun invoke(): Any? {
                showDeleteDialog.value = false
                return Unit
            }
        })
        for (vo in volumePresetDataList.value as kotlin.collections.List<VolumePresetData>) {
        }
        // presetData must hold a VolumePresetData, or the cast throws. The preset is deleted by
        // its uuid.
        activity.sharedFunctionality.volumePrecisionManager.deletePreset((presetData.value as VolumePresetData).uuid)
        for (vo in volumePresetDataList.value as kotlin.collections.List<VolumePresetData>) {
        }
        AppUtils.sendVolumePresetsUpdated()
        // Result code 1337 is set before finish so the caller receives it.
        activity.setResult(1337)
        activity.finish()
        return Unit
    }
}
