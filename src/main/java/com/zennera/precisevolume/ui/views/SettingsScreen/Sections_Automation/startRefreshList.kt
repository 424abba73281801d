/*
 * Starts refreshList as a task on AppScope, so non-suspending callers return at once while the app
 * list reloads.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel

fun startRefreshList(
    appsAutomationViewModel: AppsAutomationViewModel,
) {
    AppScope
        .launchTask {
            refreshList(
                appsAutomationViewModel
            )
        }
}
