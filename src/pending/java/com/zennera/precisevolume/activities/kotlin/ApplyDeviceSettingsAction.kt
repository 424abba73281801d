package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.PreciseVolumeApplication
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.MutableObservableState
import unnamed.ObservableState
import unnamed.SingleArgFunction
import unnamed.VolumePresetData
import unnamed.ZeroArgFunction

/**
 * Applies the toggles chosen in the dialog. Index 0 enables ringer mode and index 1 enables do not
 * disturb.
 */
internal class ApplyDeviceSettingsAction(
    private val dismissDialog: SingleArgFunction,
    private val presetDeviceSettingsJson: String,
    private val enabledDeviceSettingsIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val presetData: ObservableState,
    private val activity: EditCreatePresetActivityKotlin,
    private val showDeviceSettingsToggleDialogDelegate: MutableObservableState,
) : Lambda<Unit>(0), ZeroArgFunction {
    override fun invoke(): Any? {
        // The dialog is dismissed first. A later throw still leaves it hidden.
        dismissDialog.invoke(DeviceSettingsHideAction(showDeviceSettingsToggleDialogDelegate))
        // Throws JSONException when the text is malformed or lacks a "settings" array, before any
        // preset field changes.
        JSONObject(presetDeviceSettingsJson).getJSONArray("settings")
        val application = PreciseVolumeApplication.currentApplication
        // Enabled settings keep their value or default to 0, disabled ones are cleared
        if (enabledDeviceSettingsIndicesTemp.element.contains(0)) {
            if ((presetData.getValue() as VolumePresetData).ringerMode == null) {
                (presetData.getValue() as VolumePresetData).ringerMode = 0
            }
        } else {
            (presetData.getValue() as VolumePresetData).ringerMode = null
        }
        if (enabledDeviceSettingsIndicesTemp.element.contains(1)) {
            if ((presetData.getValue() as VolumePresetData).toggleDoNotDisturbMode == null) {
                (presetData.getValue() as VolumePresetData).toggleDoNotDisturbMode = 0
            }
        } else {
            (presetData.getValue() as VolumePresetData).toggleDoNotDisturbMode = null
        }
        // The view model is told once, after both fields are settled.
        EditCreatePresetActivityKotlin.viewModelOf(activity).onPresetDataChanged()
        return Unit
    }
}
