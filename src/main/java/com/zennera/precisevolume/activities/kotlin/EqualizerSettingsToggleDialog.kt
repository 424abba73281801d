package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zennera.precisevolume.R
import unnamed.ColorDefaults
import unnamed.VolumePresetData

/**
 * Confirm button for the equalizer toggle dialog. On click it writes the checked positions back
 * into the preset.
 */
internal class EqualizerSettingsToggleDialog(
    private val enabledEqualizerSettingsIndicesTemp: SnapshotStateList<Int>,
    private val presetData: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val showEqualizerSettingsToggleDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(it: (() -> Unit) -> Unit) {
        TextButton(onClick = {
            // The dialog is dismissed through it before the preset fields are written.
            it.invoke(DismissEqualizerSettingsDialog(showEqualizerSettingsToggleDialog))
            // If a position is checked and its field is already set, the existing
            // value is kept. An unchecked position sets the field to null, which
            // updateEqualizerIndices reads as unchecked.
            if (enabledEqualizerSettingsIndicesTemp.contains(0)) {
                if (presetData.value.equalizerEnabled == null) {
                    // A newly checked equalizer toggle starts as false.
                    presetData.value.equalizerEnabled = false
                }
            } else {
                presetData.value.equalizerEnabled = null
            }
            if (enabledEqualizerSettingsIndicesTemp.contains(1)) {
                // Only a null field gets a default, so re-confirming never overwrites
                // a chosen preset id.
                if (presetData.value.activateEqualizerPresetUUID == null) {
                    presetData.value.activateEqualizerPresetUUID = ""
                }
            } else {
                presetData.value.activateEqualizerPresetUUID = null
            }
            // Called once after both fields are written, so the view model sees them
            // together.
            activity.viewModel.onPresetDataChanged()
        }) {
            // The button label comes from the action_apply string resource.
            Text(activity.getString(R.string.action_apply), fontFamily = ColorDefaults.BUTTON_TEXT)
        }
    }
}
