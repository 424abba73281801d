package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.MutableBooleanState
import unnamed.OneArgFunction

internal class EqualizerSettingsToggleDialogContent(
    private val showEqualizerSettingsToggleDialog: MutableBooleanState,
    private val activity: EditCreatePresetActivityKotlin,
) {
    @Composable
    operator fun invoke(onToggle: OneArgFunction) {
        // Keyed on both inputs, so the click handler is rebuilt only when the callback or the
        // dialog state changes.
        val onDismissRequest =
            remember(onToggle, showEqualizerSettingsToggleDialog) {
                ToggleDialogDismissRequest(onToggle, showEqualizerSettingsToggleDialog)
            }
        TextButton(
            onClick = onDismissRequest,
            content = { DismissButtonContent(activity).invoke(this) },
        )
    }
}
