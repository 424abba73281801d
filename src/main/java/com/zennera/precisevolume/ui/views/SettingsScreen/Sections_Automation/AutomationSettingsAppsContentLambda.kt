/*
 * Draws one button in a row. Its click first passes runRequest a block that sets the apps view
 * model's refreshing flag to false. It then opens the system Usage Access settings screen through
 * the context from AppContextHolder.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import unnamed.AppContextHolder

@Composable
internal fun AutomationSettingsAppsContentLambda(
    runRequest: (() -> Unit) -> Unit,
    viewModel: AppsAutomationViewModel
) {
    Row {
        // Setting flags replaces any other intent flags. FLAG_ACTIVITY_NEW_TASK lets startActivity
        // run from a context that is not an Activity.
        Button(
            onClick = {
                runRequest { viewModel.setRefreshing(false) }
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppContextHolder.getContext().startActivity(intent)
            },
            content = AutomationSettingsAppsLambdas.composable6
        )
    }
}
