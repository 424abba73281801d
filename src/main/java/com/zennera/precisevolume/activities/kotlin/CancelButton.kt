package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// The cancel TextButton of the seekbar toggle dialog
internal class CancelButton(
    private val showSeekbarToggleDialog: MutableState<Boolean>,
    private val host: EditCreatePresetActivityKotlin
) {
    @Composable
    operator fun invoke(dialogState: (() -> Unit) -> Unit) {
        // Remembered onClick, recreated when the dismiss callback or the dialog state changes
        val onClick = remember(dialogState, showSeekbarToggleDialog) {
            CancelDialogOnClick(dialogState, showSeekbarToggleDialog)
        }
        TextButton(onClick = onClick) {
            CancelButtonText(host)()
        }
    }
}
