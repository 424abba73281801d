/*
 * Acts as a function that takes a permission-result map, refreshes the stored Bluetooth automation
 * profiles and known devices, then sets shared UI flags from the app's current Bluetooth
 * permission. The waiting flag is cleared on every path, and the add-profile flow opens only when
 * permission is held and a request was pending.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationViewModel
import unnamed.MutableBooleanState
import unnamed.UnaryFunction

/**
 * Handles the result of the Bluetooth permission request: reloads the Bluetooth
 * automation profiles and either continues adding a new profile or shows the
 * "permission denied" state.
 */
internal class AutomationSettingsBluetoothLauncher(
    private val sharedFunctionality: SharedFunctionality,
    private val waitingForPermissionToAddNewProfile: MutableBooleanState,
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    private val showBluetoothDenied: MutableBooleanState,
    private val viewModel: MainViewModel,
) : (Map<String, Boolean>) -> Unit {

    override fun invoke(permissions: Map<String, Boolean>) {
        // The body runs once per map entry, so a two-entry map reloads twice and an empty map
        // changes nothing; the entries' Boolean values are never read.
        permissions.entries.forEach {
            sharedFunctionality.permissionHelperUtil.onPermissionsResult()

            viewModel.sharedFunctionality.getAutomationProfilesManager()
                .bluetoothProfiles
                .update(viewModel.sharedFunctionality.getAutomationProfilesManager().loadBluetoothAutomationProfiles())
            viewModel.sharedFunctionality.loadPreviouslyConnectedBluetoothDevices()

            val applicationContext: Context = PreciseVolumeApplication.currentApplication.applicationContext
            // Whether permission was granted comes from a live check, not from the map.
            if (AppUtils.hasBluetoothPermissions(applicationContext)) {
                if (waitingForPermissionToAddNewProfile.value == true) {
                    waitingForPermissionToAddNewProfile.value = false
                    bluetoothAutomationViewModel.setAddingNewProfile(true)
                } else {
                    waitingForPermissionToAddNewProfile.value = false
                }
            } else {
                // Clearing the flag here means a later grant will not open the add-profile flow by
                // itself.
                waitingForPermissionToAddNewProfile.value = false
                showBluetoothDenied.value = true
            }
        }
    }
}
