package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.State

import unnamed.VolumeMath
import unnamed.VolumePresetData
import unnamed.VolumeSteps

internal class ApplyVolumeSnapshotAction(
    private val activity: EditCreatePresetActivityKotlin,
    private val presetData: State<VolumePresetData>
) : (List<Int>) -> Unit {
    /**
     * Each selection index from 0 to 5 present in the list copies one current stream level into
     * the preset; absent indices leave that field unchanged. An empty list changes no volume but
     * still bumps the counter and notifies.
     */
    override fun invoke(streams: List<Int>) {
        val sharedFunctionality = activity.getSharedFunctionality()
        val volumePresetData = presetData.value
        val volumeController = sharedFunctionality.volumeController
        val steps = VolumeSteps.current()
        val audioManager = volumeController.audioManager
        VolumeMath.toPresetValue(VolumeMath.fromStreamVolume(audioManager, 3, steps, audioManager.getStreamVolume(3)), steps)
        // Selection indices are not AudioManager stream numbers: selection 1 reads stream 2, 2
        // reads 5, 3 reads 1, 4 reads 0, and 5 reads 4.
        val ringerVolume = VolumeMath.toPresetValue(VolumeMath.fromStreamVolume(audioManager, 2, steps, audioManager.getStreamVolume(2)), steps)
        val notificationVolume = VolumeMath.toPresetValue(VolumeMath.fromStreamVolume(audioManager, 5, steps, audioManager.getStreamVolume(5)), steps)
        val systemVolume = VolumeMath.toPresetValue(VolumeMath.fromStreamVolume(audioManager, 1, steps, audioManager.getStreamVolume(1)), steps)
        val callVolume = VolumeMath.toPresetValue(VolumeMath.fromStreamVolume(audioManager, 0, steps, audioManager.getStreamVolume(0)), steps)
        val alarmVolume = VolumeMath.toPresetValue(VolumeMath.fromStreamVolume(audioManager, 4, steps, audioManager.getStreamVolume(4)), steps)
        // Copy only the selected streams into the preset
        if (streams.contains(0)) {
            volumePresetData.mediaVolume = volumeController.currentMediaVolume()
        }
        if (streams.contains(1)) {
            volumePresetData.ringerVolume = ringerVolume
        }
        if (streams.contains(2)) {
            volumePresetData.notificationVolume = notificationVolume
        }
        if (streams.contains(3)) {
            volumePresetData.systemVolume = systemVolume
        }
        if (streams.contains(4)) {
            volumePresetData.callVolume = callVolume
        }
        if (streams.contains(5)) {
            volumePresetData.alarmVolume = alarmVolume
        }
        val updateCounter = EditCreatePresetActivityKotlin.viewModelOf(activity).updateCounter
        // The preset is mutated in place, so the counter bump is what marks it as changed.
        updateCounter.value = updateCounter.value + 1
        EditCreatePresetActivityKotlin.viewModelOf(activity).notifyPresetChanged()
    }
}
