/*
 * Zero-argument callback that ends an apps list refresh by setting the view model's refreshing
 * flag to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import kotlin.jvm.internal.Lambda

internal class AutomationSettingsAppsDismiss(
    private val viewModel: AppsAutomationViewModel,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.setRefreshing(false)
    }
}
