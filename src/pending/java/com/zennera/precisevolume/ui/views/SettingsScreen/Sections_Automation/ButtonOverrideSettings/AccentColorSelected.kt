package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import unnamed.ColorPickerHelpers
import androidx.compose.ui.graphics.Color
import unnamed.DialogScope
import unnamed.ObservableState

internal class AccentColorSelected(
    private val accentColorState: ObservableState,
    private val showPopupDialogAccentChooserDialog: ObservableState,
    private val viewModel: MainViewModel
) : DialogScope {
    /**
     * Saves the picked color, copies it into the on-screen accent state, then closes the chooser.
     * The value must be a Color, and only its value field is used.
     */
    override operator fun invoke(value: Any): Any {
        val accentColor = (value as Color).value
        viewModel.settingsManager.popupDialogSettings.setAccentColor(accentColor)
        ColorPickerHelpers.setColor(accentColor, accentColorState)
        showPopupDialogAccentChooserDialog.setValue(false)
        return Unit
    }
}
