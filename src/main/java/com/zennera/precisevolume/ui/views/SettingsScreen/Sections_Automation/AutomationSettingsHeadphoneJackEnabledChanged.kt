/*
 * Handles the headphone jack automation switch. Each new value goes to three places: the screen's
 * local toggle state, a persisted boolean under headphoneJackAutomationEnabled, and the shared
 * preference state that other code observes.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class AutomationSettingsHeadphoneJackEnabledChanged(
    private val enabled: MutableState<Boolean>,
    private val viewModel: MainViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        enabled.value = value
        val preferences = viewModel.sharedFunctionality.preferences
        // apply() queues the write without waiting for it, so the in-memory state on the next line
        // is updated right away either way.
        preferences.preferencesEditor.putBoolean("headphoneJackAutomationEnabled", value).apply()
        preferences.headphoneJackAutomationEnabled.value = value
    }
}
