/*
 * Composable lambda that takes a callable named it. It calls f with a new
 * Android16_DialogStyleOptions81 as onClick and DialogStyleOptionsSingletons.resetButtonContent as
 * content.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.material3.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class Android16_DialogStyleOptions8(
    private val viewModel: MainViewModel,
    private val REPLACEMENT_VOLUME_POPUP_DIALOG_ACCENT_COLOR_state: MutableState<Color>,
    private val showPopupDialogAccentChooserDialog: MutableState<Boolean>,
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(it: (() -> Unit) -> Unit) {
        // The handler is not remembered. Each call builds a new instance that carries it, the
        // viewModel and both states.
        f(
            onClick = Android16_DialogStyleOptions81(
                it,
                viewModel,
                REPLACEMENT_VOLUME_POPUP_DIALOG_ACCENT_COLOR_state,
                showPopupDialogAccentChooserDialog,
            ),
            content = DialogStyleOptionsSingletons.resetButtonContent,
        )
    }
}
