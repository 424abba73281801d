/*
 * Outermost layer of the time picker dialog body: it applies MainAppTheme with darkTheme set to
 * true and composes the surface, which in turn composes the dialog content, so both render under
 * that dark theme.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.theme.MainAppTheme

internal class TimePickerDialogThemeLambda(
    private val toggle: @Composable () -> Unit,
    private val title: String,
    private val content: @Composable () -> Unit,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        MainAppTheme(
            darkTheme = true,
            content = { TimePickerDialogSurfaceLambda(toggle, title, content, onCancel, onConfirm)() },
        )
    }
}
