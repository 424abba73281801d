package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.zennera.precisevolume.R
import unnamed.ColorDefaults

/**
 * Cancel button of the same dialog. It only hides the dialog and never touches the preset, so
 * checkbox changes are not copied into the preset's settings.
 */
class AppSettingsDialogCancelButton(private val showAppSettingsToggleDialog: MutableState<Boolean>, private val activity: EditCreatePresetActivityKotlin) {
    @Composable
    operator fun invoke(dismiss: (() -> Unit) -> Unit) {
        // Captured in a local so the remembered handler holds this exact state object.
        val dialogState = showAppSettingsToggleDialog
        // Reuse the remembered click handler unless its inputs changed
        val onClick = remember(dismiss, dialogState) {
            {
                dismiss.invoke {
                    dialogState.value = false
                }
            }
        }
        // Unlike the confirm button, the click handler is remembered. The same instance is
        // passed while dismiss and the dialog state are unchanged.
        TextButton(onClick = onClick) {
            Text(activity.getString(R.string.action_cancel), fontFamily = ColorDefaults.fontFamily)
        }
    }
}
