/*
 * Cancel button of the equalizer settings dialog: a click hands onToggle a
 * DismissEqualizerSettingsDialog built from the dialog's visibility state, and
 * DismissButtonContent draws the label.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class EqualizerSettingsToggleDialogContent(
    private val showEqualizerSettingsToggleDialog: MutableState<Boolean>,
    private val activity: EditCreatePresetActivityKotlin,
) {
    @Composable
    operator fun invoke(onToggle: (() -> Unit) -> Unit) {
        // Keyed on onToggle and the visibility state, so the click lambda is rebuilt only when one
        // of them changes.
        val onDismissRequest =
            remember(onToggle, showEqualizerSettingsToggleDialog) {
                { onToggle(DismissEqualizerSettingsDialog(showEqualizerSettingsToggleDialog.asLowered()).asLowered()) }
            }
        TextButton(
            onClick = onDismissRequest,
            content = { DismissButtonContent(activity).invoke(this) },
        )
    }
}
