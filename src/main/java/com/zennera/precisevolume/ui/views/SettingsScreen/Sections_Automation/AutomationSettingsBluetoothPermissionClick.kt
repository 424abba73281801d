/*
 * Click action for adding a Bluetooth profile. When Bluetooth is on and the permissions are held,
 * it turns adding mode on. Otherwise, if permissions are missing, it requests them and sets the
 * waiting flag. API levels up to R request fine location, and newer ones request the helper's
 * Bluetooth permission set.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.util.PermissionHelper
import androidx.activity.compose.ManagedActivityResultLauncher as ActivityLauncher
import unnamed.BluetoothAutomationViewModel

class AutomationSettingsBluetoothPermissionClick(private val bluetoothEnabled: State<Any?>, private val context: Context, private val bluetoothAutomationViewModel: BluetoothAutomationViewModel, private val launcher: ActivityLauncher<Array<String>, *>, private val waitingForPermissionToAddNewProfile: MutableState<Any?>) : () -> Unit{

    override fun invoke() {
        // The value is compared to true, so null or any non-Boolean value counts as Bluetooth off.
        if(bluetoothEnabled.value == true && AppUtils.hasBluetoothPermissions(context)){
            bluetoothAutomationViewModel.setAddingEnabled(true)
        }
        else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (AppUtils.hasBluetoothPermissions(context).not()) {
                launcher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                )
                // The flag is set right after the request is launched, without waiting for the
                // result.
                waitingForPermissionToAddNewProfile.value = true
            }
        } else {
            if (AppUtils.hasBluetoothPermissions(context).not()) {
                launcher.launch(PermissionHelper.BLUETOOTH_PERMISSIONS)
                waitingForPermissionToAddNewProfile.value = true
            }
        }
    }
}
