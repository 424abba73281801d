package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.zennera.precisevolume.R
import unnamed.ColorDefaults

class DeviceSettingsToggleDialogContent(
    private val showDeviceSettingsToggleDialog: MutableState<Boolean>,
    private val activity: EditCreatePresetActivityKotlin,
) {
    /**
     * Cancel button of the device settings dialog: onToggle closes it, and nothing in the preset
     * changes.
     */
    @Composable
    operator fun invoke(onToggle: (() -> Unit) -> Unit) {
        val onDismissLambda = remember(onToggle, showDeviceSettingsToggleDialog) {
            {
                onToggle.invoke {
                    showDeviceSettingsToggleDialog.value = false
                }
            }
        }
        TextButton(onClick = onDismissLambda) {
            Text(activity.getString(R.string.action_cancel), fontFamily = ColorDefaults.buttonFontFamily)
        }
    }
}
