/*
 * Suspends the caller until load() on the given view model returns.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel

suspend fun loadAppsAutomation(appsAutomationViewModel: AppsAutomationViewModel) {
    appsAutomationViewModel.load()
}
