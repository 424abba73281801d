/*
 * Draws one back button in a row. Tapping it calls navigateBackToSettingsHome, which sets the
 * start screen and the shared route to settings_home and then pops the navigation back stack.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.viewmodels.MainViewModel
import androidx.navigation.NavController

@Composable
internal fun AdvancedSettingsContent(viewModel: MainViewModel, navController: NavController) {
    Row(
        modifier = Modifier.padding(start = 0.dp)

    ) {
        IconButton(
            onClick = { navigateBackToSettingsHome(viewModel, navController) },
        ) {
            BackIcon()
        }
    }
}
