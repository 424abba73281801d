package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.PreciseVolumeApplication
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.ObservableState
import unnamed.VolumePresetData
import unnamed.ZeroArgFunction

/**
 * Click handler for one option row: i chooses the preset field (0 ringer mode, 1 do not disturb),
 * and index picks the value. Any other i only records the option string.
 */
internal class PresetOptionSelectAction(
    private val i: Int,
    private val presetData: ObservableState,
    private val index: Int,
    private val id: String,
    private val optionValues: ArrayList<String>,
    private val enabledDeviceSettingsDialogIndices: Ref.ObjectRef<androidx.compose.runtime.snapshots.e>,
    private val activity: EditCreatePresetActivityKotlin,
) : Lambda<Unit>(0), ZeroArgFunction {
    override fun invoke(): Any? {
        if (i == 0) {
            (presetData.getValue() as VolumePresetData).ringerMode = index
        }
        if (i == 1) {
            (presetData.getValue() as VolumePresetData).toggleDoNotDisturbMode = index
        }
        (presetData.getValue() as VolumePresetData).strings.put(id, optionValues.get(index))
        val application = PreciseVolumeApplication.currentApplication
        // The dialog's enabled indices are cleared after the preset is edited and before the view
        // model is told.
        enabledDeviceSettingsDialogIndices.element.clear()
        EditCreatePresetActivityKotlin.viewModelOf(activity).onPresetDataChanged()
        return Unit
    }
}
