/*
 * Builds the trailing controls of the Bluetooth automation row. A Switch mirrors
 * bluetoothAutomationEnabled and passes changes to a handler built from context, launcher and
 * viewModel. After it comes an IconButton whose click handler and icon share show3DotMenu, the
 * state that controls the overflow menu.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher

@Composable
fun AutomationSettingsBluetoothToggle(
    bluetoothAutomationEnabled: State<Boolean>,
    show3DotMenu: MutableState<Boolean>,
    context: Context,
    launcher: ActivityLauncher,
    viewModel: MainViewModel
) {
    Switch(
        checked = bluetoothAutomationEnabled.value,
        onCheckedChange = AutomationSettingsBluetoothSwitchChange(context, launcher, viewModel)
    )

    IconButton(
        onClick = remember(show3DotMenu) {
            AutomationSettingsBluetoothMoreClick(
                show3DotMenu = show3DotMenu
            )
        },
        content = {
            AutomationSettingsBluetoothMoreIcon(
                show3DotMenu = show3DotMenu
            )
        }
    )
}
