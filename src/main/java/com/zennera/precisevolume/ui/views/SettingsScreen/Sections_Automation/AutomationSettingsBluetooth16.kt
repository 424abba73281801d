/*
 * Save action for the expanded Bluetooth automation profile. It takes the expanded profile, or a
 * new one with a random UUID and two empty strings when none is expanded. It then walks the
 * manager's profile list by index and puts that object back at each position whose uuid matches.
 * Afterwards it persists the list with saveBluetoothProfiles, which runs even when nothing
 * matched.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.util.AutomationProfilesManager
import com.zennera.precisevolume.viewmodels.MainViewModel
import java.util.UUID
import unnamed.BluetoothAutomationProfilesData
import unnamed.MutableObservableState
import unnamed.ObservableState

internal class AutomationSettingsBluetooth16(
    currentlyExpandedProfile: MutableObservableState<Any?>,
    private val viewModel: MainViewModel
) : () -> Unit {
    private val currentlyExpandedProfile: ObservableState<Any?> = currentlyExpandedProfile

    override fun invoke() {
        viewModel.sharedFunctionality.profilesManager.apply {
            // With the random-UUID fallback, in practice no list entry matches, so the loop leaves
            // the list alone and only the save runs.
            val profileScopeObject = currentlyExpandedProfile.value as BluetoothAutomationProfilesData?
                ?: BluetoothAutomationProfilesData(
                    UUID.randomUUID().toString(),
                    "",
                    ""
                )
            for (connectablePlatformIndex in this.bluetoothProfiles.value.indices) {
                val application = PreciseVolumeApplication.currentApplication
                // Each match builds a mutable copy of the current list with this slot replaced by
                // the profile object, then passes the copy to h.
                if(profileScopeObject.uuid == this.bluetoothProfiles.value[connectablePlatformIndex].uuid) {
                    bluetoothProfiles.h(
                        this.bluetoothProfiles.value.toMutableList().apply {
                            this[connectablePlatformIndex] = profileScopeObject
                        }
                    )
                }
            }
            viewModel.sharedFunctionality.profilesManager.saveBluetoothProfiles(
            )
        }
    }
}
