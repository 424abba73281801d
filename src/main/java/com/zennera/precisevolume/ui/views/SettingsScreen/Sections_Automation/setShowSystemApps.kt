/*
 * Copies the flag's current value once onto the view model's showSystemApps; later flag changes
 * are not followed.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel

import unnamed.ObservableState as ValueState

fun setShowSystemApps(
    viewModel: AppsAutomationViewModel,
    showSystemApps: ValueState<Boolean>
)
{
    viewModel.showSystemApps = showSystemApps.value
}
