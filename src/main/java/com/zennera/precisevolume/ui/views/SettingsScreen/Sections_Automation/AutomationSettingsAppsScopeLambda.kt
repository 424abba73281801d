/*
 * Returns a suspend lambda, run with a CoroutineScope receiver, that refreshes the permission
 * state and hands loadData to AppUtils.launchOnAsyncThread. It then replaces appsProfiles with the
 * list returned by loadAppsAutomationProfiles.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal fun automationSettingsAppsScopeLambda(
    appsAutomationViewModel: AppsAutomationViewModel,
    mainViewModel: MainViewModel
): suspend CoroutineScope.() -> Unit = {
    appsAutomationViewModel.refreshPermission()
    AppUtils.launchOnAsyncThread { appsAutomationViewModel.loadData() }
    mainViewModel.sharedFunctionality.automationProfiles.appsProfiles.value =
        mainViewModel.sharedFunctionality.automationProfiles.loadAppsAutomationProfiles()
}
