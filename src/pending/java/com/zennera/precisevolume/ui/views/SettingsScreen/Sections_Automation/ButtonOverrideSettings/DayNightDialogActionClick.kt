/*
 * Click handler for the second dialog button. It passes AccentChooserDismissOnClose to the dialog
 * scope, resets the stored accent color in the popup dialog settings, then sets the on-screen
 * accent state to ColorPaletteIndex.defaultColor. These are the same steps
 * AccentChooserActionClick takes.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import unnamed.ColorPaletteIndex
import unnamed.ColorPickerHelpers
import unnamed.DialogScope
import unnamed.ObservableState

internal class DayNightDialogActionClick(
    private val it: DialogScope,
    private val accentColorState: ObservableState,
    private val showPopupDialogAccentChooserDialog: ObservableState,
    private val viewModel: MainViewModel
) : Function0<Any?> {
    override operator fun invoke(): Any {
        it.invoke(AccentChooserDismissOnClose(showPopupDialogAccentChooserDialog))
        viewModel.settingsManager.popupDialogSettings.resetAccentColor()
        ColorPickerHelpers.setColor(ColorPaletteIndex.defaultColor, accentColorState)
        return Unit
    }
}
