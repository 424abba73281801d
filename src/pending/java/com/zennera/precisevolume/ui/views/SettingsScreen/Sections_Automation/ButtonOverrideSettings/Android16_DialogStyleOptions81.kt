/*
 * Reset click handler. It first hands its it field a callback that clears
 * showPopupDialogAccentChooserDialog. It then resets the stored accent color and sets the local
 * state to ColorValues.defaultAccentColor.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.zennera.precisevolume.viewmodels.MainViewModel

import unnamed.ColorStateHelpers
import unnamed.ColorValues

internal class Android16_DialogStyleOptions81(
    private val it: (() -> Unit) -> Unit,
    private val viewModel: MainViewModel,
    private val REPLACEMENT_VOLUME_POPUP_DIALOG_ACCENT_COLOR_state: MutableState<Color>,
    private val showPopupDialogAccentChooserDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only the callback is passed here. The flag changes whenever the it field invokes
        // Android16_DialogStyleOptions8111.
        it(Android16_DialogStyleOptions8111(showPopupDialogAccentChooserDialog))
        viewModel.settings.overlaySettings.resetAccentColor()
        ColorStateHelpers.setColor(ColorValues.defaultAccentColor, REPLACEMENT_VOLUME_POPUP_DIALOG_ACCENT_COLOR_state)
    }
}
