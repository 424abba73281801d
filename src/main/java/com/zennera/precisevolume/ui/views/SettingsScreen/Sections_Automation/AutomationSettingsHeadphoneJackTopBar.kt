/*
 * Composable top bar: a single row holding one icon button that navigates back through the held
 * NavHostController.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

internal class AutomationSettingsHeadphoneJackTopBar(
    private val navController: NavHostController
) {
    @Composable
    fun invoke() {
        Row(modifier = Modifier.padding(start = 0.dp)) {
            IconButton(
                onClick = AutomationSettingsHeadphoneJackBackButton(navController),
                content = AutomationSettingsHeadphoneJackComposables.backButtonContent
            )
        }
    }
}
