/*
 * Composes the overflow menu and its trigger icon. The dropdown is wrapped in MainAppTheme with
 * popup set and uses the app's default gap, and show3DotMenu decides whether it is open.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.ui.theme.MainAppTheme

@Composable
fun AutomationSettingsBluetoothMoreIcon(show3DotMenu: MutableState<Boolean>) {
    MainAppTheme(
        popup = true,
        content = {
            AutomationSettingsBluetoothMenuContent(
                gap = AppUtils.defaultGap,
                show3DotMenu = show3DotMenu
            )
        }
    )
    // The icon is emitted after the menu in the same content slot, and "More" is its accessibility
    // label.
    Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = "More"
    )
}
