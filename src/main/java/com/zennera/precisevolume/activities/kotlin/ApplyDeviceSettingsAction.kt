/*
 * Applies the device-settings toggle dialog's choices to the preset. It first hands
 * DeviceSettingsHideAction to dismissDialog, then parses presetDeviceSettingsJson. Next it syncs
 * two preset fields with enabledDeviceSettingsIndicesTemp, using index 0 for ringerMode and index
 * 1 for toggleDoNotDisturbMode. Finally it notifies the view model.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState

import com.zennera.precisevolume.PreciseVolumeApplication
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import androidx.compose.runtime.State
import unnamed.VolumePresetData

internal class ApplyDeviceSettingsAction(
    private val dismissDialog: (() -> Unit) -> Unit,
    private val presetDeviceSettingsJson: String,
    private val enabledDeviceSettingsIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val presetData: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val showDeviceSettingsToggleDialogDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dismissDialog.invoke(DeviceSettingsHideAction(showDeviceSettingsToggleDialogDelegate))
        // Malformed JSON, or JSON without a settings array, throws JSONException here, after the
        // dismissal request but before any preset field changes.
        JSONObject(presetDeviceSettingsJson).getJSONArray("settings")
        val application = PreciseVolumeApplication.currentApplication
        // Enabled settings keep their value or default to 0, disabled ones are cleared
        if (enabledDeviceSettingsIndicesTemp.element.contains(0)) {
            if (presetData.value.ringerMode == null) {
                presetData.value.ringerMode = 0
            }
        } else {
            presetData.value.ringerMode = null
        }
        // Example: indices [1] with ringerMode 2 and toggleDoNotDisturbMode null end as ringerMode
        // null and toggleDoNotDisturbMode 0.
        if (enabledDeviceSettingsIndicesTemp.element.contains(1)) {
            if (presetData.value.toggleDoNotDisturbMode == null) {
                presetData.value.toggleDoNotDisturbMode = 0
            }
        } else {
            presetData.value.toggleDoNotDisturbMode = null
        }
        EditCreatePresetActivityKotlin.viewModelOf(activity).onPresetDataChanged()
    }
}
