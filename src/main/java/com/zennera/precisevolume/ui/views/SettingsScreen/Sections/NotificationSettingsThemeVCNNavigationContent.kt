/*
 * Draws the back button for the notification theme screen as an IconButton holding the back icon
 * inside a Row.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

internal class NotificationSettingsThemeVCNNavigationContent(
    private val navController: NavHostController,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val modifier = Modifier
            .padding(start = 0.dp)
        // Unlike the back action's navigateUp, this pops the current entry and then navigates to
        // the named route, so the destination is set by this exact string rather than by what sits
        // below in the stack.
        val onClick = { navController.popBackStack(); navController.navigate("settins_notifications") }
        androidx.compose.foundation.layout.Row(
            modifier = modifier,
        ) {
            androidx.compose.material3.IconButton(
                onClick = onClick,
                content = { BackIcon() },
            )
        }
    }
}
