/*
 * Draws one back-arrow icon button inside a row; the navigation controller captured at
 * construction is used only from the click handler, so nothing navigates while composing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

class AutomationSettingsUSB4(
    val navController: NavHostController,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        Row(modifier = Modifier.padding(start = 0.dp)) {

                // The click lambda runs on each tap, outside composition, and calls the captured
                // controller.
                IconButton(
                    onClick = { navController.n() },
                    modifier = Modifier
                ) {
                    // The content description gives accessibility services a spoken label for the
                    // icon.
                    Icon(
                        Icons.Filled.ArrowBack,
                        contentDescription = "Back"
                    )
                }

        }

    }

}
