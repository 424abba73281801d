/*
 * Runs the apps automation view model's loadApps within the caller's coroutine, with no extra
 * steps.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel

suspend fun loadAppsAutomation2(appsAutomationViewModel: AppsAutomationViewModel) {
    appsAutomationViewModel.loadApps()
}
