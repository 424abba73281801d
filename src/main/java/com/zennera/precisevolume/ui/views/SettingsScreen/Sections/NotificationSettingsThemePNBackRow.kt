/*
 * Shows one back button in a row; a tap calls navigateUp on the NavController given at
 * construction, through a NotificationSettingsThemePNNavigateUp handler.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class NotificationSettingsThemePNBackRow(
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(start = 0.dp),
        ) {
            // A new handler object is built on each recomposition, but it always wraps the same
            // controller, so taps act the same.
            IconButton(
                onClick = NotificationSettingsThemePNNavigateUp(navController),
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        }
    }
}
