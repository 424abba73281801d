/*
 * Handles a toggle of the dialog's system-colour option. The new Boolean goes into the shared
 * observable state first, so the UI reflects it, and is then saved through the preferences
 * manager.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ObservableState

  internal class Android14DialogStyleOptions1(
    private val dialogUseSystemColors: ObservableState<Boolean?>,
    private val viewModel: MainViewModel
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        dialogUseSystemColors.value = newValue
        viewModel.settings.preferencesManager.setDialogUseSystemColors(newValue)
    }
}
