/*
 * Reads the view model's settings property, discards its value, then calls
 * SharedFunctionality.refresh().
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.AutomationViewModel

suspend fun syncSettings(viewModel: AutomationViewModel) {
    viewModel.settings
    SharedFunctionality.refresh()
}
