/*
 * A click callback that selects the profile at index it for editing. If permissions are missing,
 * it only launches a permission request. Otherwise it clears change, puts a copy of the profile
 * into the view model and into the list state's icon, name and title line count with animation
 * turned off, and then starts a coroutine that reopens the row.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.util.PermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ActivityLauncher
import unnamed.BluetoothAutomationProfilesData
import unnamed.BluetoothAutomationViewModel
import unnamed.ExpandableItemState

class ProfileSaveAction(
    val context: Context,
    val launcher: ActivityLauncher,
    val change: MutableState<String>,
    val expandableListInternalData: ExpandableItemState,
    val profiles: State<List<BluetoothAutomationProfilesData>>,
    val it: Int,
    val bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    val titleLineCount: State<Int>
) : () -> Unit {
    override fun invoke() {
        val bluetoothPermissionRequired = AppUtils.hasBluetoothPermissions(context)

        // This branch runs when hasBluetoothPermissions returned false; it launches a request and
        // leaves all profile state untouched.
        if (!bluetoothPermissionRequired) {
            // VERSION_CODES.R is API 30, so API 31 and above ask for
            // PermissionHelper.BLUETOOTH_PERMISSIONS, while older versions ask for fine location.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                launcher.launch(
                    PermissionHelper.BLUETOOTH_PERMISSIONS
                )
            } else {
                launcher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                )
            }
        } else {
            change.value = ""
            expandableListInternalData.setAnimationDuration(0)
            // List.get throws IndexOutOfBoundsException if it falls outside the current profile
            // list.
            val copiedProfile = profiles.value[it].copy()
            bluetoothAutomationViewModel.selectedProfile.value =
                copiedProfile
            expandableListInternalData.iconState.value = copiedProfile.iconId
            expandableListInternalData.setName(copiedProfile.name)
            expandableListInternalData.titleLines.value =
                titleLineCount.value

            // This runs on the main dispatcher added to the application's coroutine context, so
            // the reopen happens after invoke returns.
            GlobalScope.launch(PreciseVolumeApplication.coroutineContext + Dispatchers.Main) {
                AutomationProfileExpandRefresh(expandableListInternalData, copiedProfile)
            }
        }
    }
}
