/*
 * Toggle callback for showing preset buttons in the A14 style. It sets the preferences manager's
 * flow and then stores the same value under its key.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.util.PreferencesManager
import com.zennera.precisevolume.viewmodels.MainViewModel

  internal class Android14DialogStyleOptions5(
    private val viewModel: MainViewModel
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        viewModel.settings.preferencesManager.also { preferences: PreferencesManager ->
            preferences.showPresetButtonsA14StyleFlow.value = newValue
            // The flow is updated before the key is written, so collectors react without waiting
            // for the stored write.
            preferences.editor.putBoolean("screenOnOverrideShowPresetButtons_A14_Style", newValue).apply()
        }
    }
}
