package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AutomationViewModel

/**
 * Triggers a refresh through the view model's shared functionality.
 */
suspend fun refreshAutomationViewModel(viewModel: AutomationViewModel) {
    // Suspends until the shared refresh returns, so callers must run inside a coroutine.
    viewModel.sharedFunctionality.refresh()
}
