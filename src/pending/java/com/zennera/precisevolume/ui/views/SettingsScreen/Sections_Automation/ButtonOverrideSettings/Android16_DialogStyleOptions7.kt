/*
 * Handles a color picked in the accent chooser. It stores the color in the settings, copies it
 * into the local accent color state, then clears the chooser flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.zennera.precisevolume.viewmodels.MainViewModel

import unnamed.ColorStateHelpers

internal class Android16_DialogStyleOptions7(
    private val viewModel: MainViewModel,
    private val REPLACEMENT_VOLUME_POPUP_DIALOG_ACCENT_COLOR_state: MutableState<Color>,
    private val showPopupDialogAccentChooserDialog: MutableState<Boolean>,
) : (Color) -> Unit {
    override fun invoke(it: Color) {
        viewModel.settings.overlaySettings.setAccentColor(it)
        ColorStateHelpers.setColor(it, REPLACEMENT_VOLUME_POPUP_DIALOG_ACCENT_COLOR_state)
        // The flag is cleared only after both the setting and the state hold the new color.
        showPopupDialogAccentChooserDialog.value = false
    }
}
