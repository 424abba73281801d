/*
 * Callback that stores a boolean switch value under a fixed key and copies it into the in-memory
 * preference state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.ui.views.MainAppScreen.Activities.repository
import com.zennera.precisevolume.viewmodels.MainViewModel

class AutomationSettingsUSB5Toggle(
    private val viewModel: MainViewModel
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val preferences = viewModel.repository.preferences
        preferences.editor.putBoolean("usbAutomationEnabled", it).apply()
        // Setting the observable value lets readers update without reloading the stored
        // preferences.
        preferences.usbAutomationEnabled.value = it
    }
}
