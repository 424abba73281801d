package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Ref
import unnamed.ColorDefaults
import unnamed.VolumePresetData

/**
 * Confirm button of the app-settings toggle dialog. On click it closes the dialog through dismiss,
 * then brings the preset's optional settings in line with enabledAppSettingsIndices.
 */
class AppSettingsDialogConfirmButton(private val showAppSettingsToggleDialog: MutableState<Boolean>, private val presetData: State<VolumePresetData>, private val activity: EditCreatePresetActivityKotlin, private val enabledAppSettingsIndices: Ref.ObjectRef<ArrayList<Int>>) {
    @Composable
    operator fun invoke(dismiss: (() -> Unit) -> Unit) {
        TextButton(onClick = {
            // The hide step is passed to dismiss rather than run here, so when the dialog
            // closes depends on dismiss. The settings below are applied after dismiss
            // returns.
            dismiss.invoke {
                showAppSettingsToggleDialog.value = false
            }
            // Index 0 is the volume ceiling. A checked setting keeps any existing value
            // and only takes the default of 100 when unset. An unchecked one is cleared to
            // null.
            if (enabledAppSettingsIndices.element.contains(0)) {
                if (presetData.value.volumeCeilingValue == null) {
                    presetData.value.volumeCeilingValue = 100f
                }
            } else {
                presetData.value.volumeCeilingValue = null
            }
            // Index 1 is the volume increments, defaulting to 1 when newly enabled and
            // cleared to null when disabled.
            if (enabledAppSettingsIndices.element.contains(1)) {
                if (presetData.value.volumeIncrementsValue == null) {
                    presetData.value.volumeIncrementsValue = 1f
                }
            } else {
                presetData.value.volumeIncrementsValue = null
            }
            activity.viewModel.onPresetDataChanged()
        }) {
            // The label is read from resources on each composition, so it follows the
            // activity's current configuration.
            Text(activity.getString(R.string.action_apply), fontFamily = ColorDefaults.fontFamily)
        }
    }
}
