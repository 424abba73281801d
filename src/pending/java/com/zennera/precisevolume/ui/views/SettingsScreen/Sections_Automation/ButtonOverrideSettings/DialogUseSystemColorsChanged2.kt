/*
 * Toggle handler that casts the value to Boolean and passes it to setStyleToggle of the popup
 * dialog settings. No on-screen state is changed here.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import unnamed.DialogScope

internal class DialogUseSystemColorsChanged2(
    private val viewModel: MainViewModel
) : DialogScope {
    override operator fun invoke(value: Any): Any {
        viewModel.settingsManager.popupDialogSettings.setStyleToggle(value as Boolean)
        return Unit
    }
}
