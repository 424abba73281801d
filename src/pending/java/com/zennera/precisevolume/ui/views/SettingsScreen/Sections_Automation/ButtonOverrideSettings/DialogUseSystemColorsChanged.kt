/*
 * Toggle handler that sets the on-screen system-colors state, then saves the same flag through the
 * popup dialog settings. The value must be a Boolean or the cast fails.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import unnamed.DialogScope
import unnamed.ObservableState

internal class DialogUseSystemColorsChanged(
    private val dialogUseSystemColors: ObservableState,
    private val viewModel: MainViewModel
) : DialogScope {
    override operator fun invoke(value: Any): Any {
        val v = value as Boolean
        dialogUseSystemColors.setValue(v)
        viewModel.settingsManager.popupDialogSettings.setDialogUseSystemColors(v)
        return Unit
    }
}
