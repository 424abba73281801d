/*
 * Captures the five dialog arguments so that TimePickerDialog can be called again when its scope
 * recomposes. Unlike the theme, surface and content classes, which all require a toggle, this one
 * allows toggle to be null.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable

// Re-invokes TimePickerDialog with the same arguments when its scope recomposes.
internal class TimePickerDialogCallLambda(
    private val title: String,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val toggle: (@Composable () -> Unit)?,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        TimePickerDialog(title, onCancel, onConfirm, toggle, content)
    }
}
