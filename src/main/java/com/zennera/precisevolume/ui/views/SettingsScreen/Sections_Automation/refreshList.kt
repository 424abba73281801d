/*
 * Suspending refresh of the view model's app list, run in the background by startRefreshList.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel

suspend fun refreshList(
    appsAutomationViewModel: AppsAutomationViewModel,
) {

    appsAutomationViewModel.refreshApps()
}
