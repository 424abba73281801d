/*
 * Resets the apps automation view model and starts its load on AppScope without waiting for it. It
 * then collects the apps list from the repository's state holder and stores it in appsState.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.AutomationViewModel

suspend fun initAppsAutomationRoot(
    appsAutomationViewModel: AppsAutomationViewModel,
    mainViewModel: AutomationViewModel
) {
    appsAutomationViewModel.reset()
    // The load runs concurrently, so it may still be running when appsState is assigned below.
    AppScope.launch {
        loadAppsAutomation(appsAutomationViewModel)
    }
    // Publish a freshly collected apps list to the shared state
    val stateHolder = mainViewModel.repository.stateHolder()
    val apps = mainViewModel.repository.stateHolder().collectApps()
    stateHolder.appsState.value = apps
}
