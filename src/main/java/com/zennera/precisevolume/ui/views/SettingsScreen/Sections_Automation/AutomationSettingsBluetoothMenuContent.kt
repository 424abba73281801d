/*
 * Draws the Bluetooth automation overflow dropdown. Its open state is the shared show3DotMenu
 * flag: the menu is shown while the flag is true. The dismiss handler and the menu items both
 * receive that same flag, so they act on the state that opens the menu.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsBluetoothMenuItems

@Composable
fun AutomationSettingsBluetoothMenuContent(
    gap: Float,
    show3DotMenu: MutableState<Boolean>
) {
    DropdownMenu(
        modifier = Modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape
            )
            .clip(RoundedCornerShape(16)),
        expanded = show3DotMenu.value,
        onDismissRequest = remember(show3DotMenu) {
            AutomationSettingsBluetoothMenuDismiss(show3DotMenu)
        },
        content = {
            AutomationSettingsBluetoothMenuItems(gap, show3DotMenu)
        }
    )
}
