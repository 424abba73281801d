/*
 * Suspending callback that reloads the apps automation data, so it must be invoked from a
 * coroutine.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel

internal class AutomationSettingsAppsRefreshList(
    private val appsAutomationViewModel: AppsAutomationViewModel,
) {
    internal suspend operator fun invoke() {
        appsAutomationViewModel.loadData()
    }
}
