/*
 * Draws a button whose click passes runRequest a block that sets the apps view model's refreshing
 * flag to false, labelled by AutomationSettingsAppsLambdas.composable7.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel

@Composable
internal fun AutomationSettingsAppsClearButtonLambda(
    runRequest: (() -> Unit) -> Unit,
    viewModel: AppsAutomationViewModel
) {
    Button(
        onClick = { runRequest { viewModel.setRefreshing(false) } },
        content = AutomationSettingsAppsLambdas.composable7
    )
}
