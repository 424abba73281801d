/*
 * Forwards a refresh request to the sharedFunctionality held by the given automation view model.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AutomationViewModel

fun refreshSharedFunctionality(
    mainViewModel: AutomationViewModel
) {
    mainViewModel.sharedFunctionality
        .refresh()
}
