/*
 * Handles a colour picked in the accent chooser. It saves the colour, mirrors it into the
 * observable accent colour state, and finally closes the chooser by clearing the dialog flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ColorPickerHelpers
import androidx.compose.ui.graphics.Color
import unnamed.ObservableState

  internal class Android14DialogStyleOptions7(
    private val replacementVolumePopupDialogAccentColorState: ObservableState<Color>,
    private val showPopupDialogAccentChooserDialog: ObservableState<Boolean?>,
    private val viewModel: MainViewModel
) : (Color) -> Unit {
    override fun invoke(newColor: Color) {
        // In Compose, Color.value is the packed ULong form of the colour, so despite its name this
        // holds that packed value, and both calls below receive it.
        val colorInt = newColor.value
        viewModel.settings.preferencesManager.setReplacementVolumePopupDialogAccentColor(colorInt)
        ColorPickerHelpers.setColorState(
                colorInt,
                replacementVolumePopupDialogAccentColorState
            )
        showPopupDialogAccentChooserDialog.value = false
    }
}
