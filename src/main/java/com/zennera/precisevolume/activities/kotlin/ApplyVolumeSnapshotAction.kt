/*
 * Copies the device's current stream volumes into the preset being edited, for the stream indices
 * the caller passes, then signals the edit screen that the preset changed. PresetOverlayContent
 * passes an instance to the overwrite dialog as a callback that takes a list of stream indices.
 * The preset comes from the same State the screen renders and is changed in place, so the counter
 * bump afterwards is the change other code can detect.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.State

import android.media.AudioManager
import unnamed.VolumeConversions
import unnamed.VolumePresetData
import unnamed.VolumeSteps

internal class ApplyVolumeSnapshotAction(
    private val activity: EditCreatePresetActivityKotlin,
    private val presetData: State<*>
) : (List<Int>) -> Unit {
    override fun invoke(streams: List<Int>) {
        val sharedFunctionality = activity.sharedFunctionality
        // The cast assumes the state holds a VolumePresetData; any other value throws
        // ClassCastException.
        val volumePresetData = presetData.value as VolumePresetData
        val volumeController = sharedFunctionality.volumePrecisionManager
        // Every non-media stream is converted on this one scale, so the stored amplitudes stay
        // comparable across streams.
        val steps = VolumeSteps.maxLargeIntVolume()
        val audioManager = volumeController.audioManager
        // Each stream's current index as the amplitude a preset stores, as the engine's overwrite
        // reads them.
        val ringerVolume = VolumeConversions.stepsToVolume(volumeController.toVolumeLevel(AudioManager.STREAM_RING, audioManager.getStreamVolume(AudioManager.STREAM_RING)), steps)
        val notificationVolume = VolumeConversions.stepsToVolume(volumeController.toVolumeLevel(AudioManager.STREAM_NOTIFICATION, audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)), steps)
        val systemVolume = VolumeConversions.stepsToVolume(volumeController.toVolumeLevel(AudioManager.STREAM_SYSTEM, audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)), steps)
        val callVolume = VolumeConversions.stepsToVolume(volumeController.toVolumeLevel(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)), steps)
        val alarmVolume = VolumeConversions.stepsToVolume(volumeController.toVolumeLevel(AudioManager.STREAM_ALARM, audioManager.getStreamVolume(AudioManager.STREAM_ALARM)), steps)
        // Copy only the selected streams into the preset
        if (streams.contains(0)) {
            // Indices 0 to 5 map to media, ring, notification, system, call and alarm; other
            // values are ignored and duplicates do nothing extra. Media alone comes from
            // getMediaVolume instead of a converted stream index, and all five other readings are
            // taken even when they are not selected.
            volumePresetData.mediaVolume = volumeController.getMediaVolume()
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
        // The counter goes up by one on every call, even when no index matched, and the increment
        // comes before notifyPresetChanged.
        updateCounter.value = updateCounter.value + 1
        EditCreatePresetActivityKotlin.viewModelOf(activity).notifyPresetChanged()
    }
}
