package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalAppColors
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.HideMenuAction
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ToggleMenuAction
import com.zennera.precisevolume.util.PermissionHelper
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.appFontFamily

// The Bluetooth and USB toolbars' switches and 3-dot menus (AutomationSettingsBluetoothToggle, UsbAutomationContent), under the names they call.

/** The 3-dot button flips the menu; a dismiss closes it: the profile list's menu actions. */
internal typealias AutomationSettingsBluetoothMoreClick = ToggleMenuAction
internal typealias AutomationSettingsBluetoothMenuDismiss = HideMenuAction

/** The USB toolbar's switch (UsbAutomationContent): the first commit's toggle of that switch, AutomationSettingsUSB5Toggle. */
internal typealias UsbAutomationToggleAction = AutomationSettingsUSB5Toggle

/** The 3-dot menus' background, as UsbAutomationContent reads it from the colour scheme (F): surfaceContainer. */
internal val androidx.compose.material3.ColorScheme.F get() = surfaceContainer

/**
 * The switch: the choice is stored and the page's state follows it. Turned on without the
 * Bluetooth permission, the page's launcher asks for it (its result shows the denied dialog).
 */
internal class AutomationSettingsBluetoothSwitchChange(
    private val context: Context,
    private val launcher: ActivityLauncher,
    private val viewModel: MainViewModel,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(enabled: Boolean) {
        val preferences = viewModel.sharedFunctionality.preferences
        preferences.editor.putBoolean("bluetoothAutomationEnabled", enabled).apply()
        preferences.bluetoothAutomationEnabled.value = enabled
        if (enabled && !AppUtils.hasBluetoothPermissions(context)) {
            (launcher as ManagedActivityResultLauncher<Array<String>, *>).launch(
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                else PermissionHelper.BLUETOOTH_PERMISSIONS
            )
        }
    }
}

/** The menu's entry, as the USB toolbar's menu of the first commit has it: Reorder, which closes the menu. */
@Composable
internal fun AutomationSettingsBluetoothMenuItems(gap: Float, show3DotMenu: MutableState<Boolean>) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DropdownMenuItem(
            text = {
                Text(
                    text = stringResource(R.string.action_reorder),
                    modifier = Modifier.padding(start = gap.dp),
                    color = LocalAppColors.current.textColor,
                    fontFamily = appFontFamily,
                )
            },
            onClick = HideMenuAction(show3DotMenu),
        )
    }
}
