/*
 * Click handler for the Reset button. It hands the supplied function an action that closes the
 * accent chooser, resets the stored accent colour, then sets the observable colour state to the
 * palette default.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ColorPaletteIndex
import unnamed.ColorPickerHelpers
import androidx.compose.ui.graphics.Color
import unnamed.ObservableState

  internal class Android14DialogStyleOptions8_1(
    private val it: (() -> Unit) -> Unit,
    private val replacementVolumePopupDialogAccentColorState: ObservableState<Color>,
    private val showPopupDialogAccentChooserDialog: ObservableState<Boolean?>,
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        // The closing action is passed to the caller's function instead of being run here, so that
        // function decides when the dialog goes away; the reset steps below run after it returns.
        it(Android14DialogStyleOptions8_1_1(showPopupDialogAccentChooserDialog))
        viewModel.settings.preferencesManager.resetReplacementVolumePopupDialogAccentColor()
        ColorPickerHelpers.setColorState(
                ColorPaletteIndex.defaultColor,
                replacementVolumePopupDialogAccentColorState
            )
    }
}
