/*
 * Reset click handler that mirrors Options8_1. It gives the received function a closing action for
 * the accent chooser, clears the stored accent colour, then sets the observable colour state to
 * the palette default.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ColorPaletteIndex
import unnamed.ColorPickerHelpers
import androidx.compose.ui.graphics.Color
import unnamed.ObservableState

  internal class Android14DialogStyleOptions9_1(
    private val it: (() -> Unit) -> Unit,
    private val replacementVolumePopupDialogAccentColorState: ObservableState<Color>,
    private val showPopupDialogAccentChooserDialog: ObservableState<Boolean?>,
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        // The dialog is not closed here; the closing action is handed over and the surrounding
        // function chooses when to run it, while the reset below proceeds after this call returns.
        it(Android14DialogStyleOptions9_1_1(showPopupDialogAccentChooserDialog))
        viewModel.settings.preferencesManager.resetReplacementVolumePopupDialogAccentColor()
        ColorPickerHelpers.setColorState(
                ColorPaletteIndex.defaultColor,
                replacementVolumePopupDialogAccentColorState
            )
    }
}
