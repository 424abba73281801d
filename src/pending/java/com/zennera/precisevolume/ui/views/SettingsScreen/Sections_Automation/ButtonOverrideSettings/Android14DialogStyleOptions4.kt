/*
 * Toggle callback that passes the new Boolean straight to the preferences manager's A14 dialog
 * style setter, with no local state change.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel

  internal class Android14DialogStyleOptions4(
    private val viewModel: MainViewModel
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) { viewModel.settings.preferencesManager.setA14DialogStyleOption(newValue) }
}
