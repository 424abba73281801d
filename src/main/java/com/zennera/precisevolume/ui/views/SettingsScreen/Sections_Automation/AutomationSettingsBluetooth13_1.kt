/*
 * Click handler that deletes the expanded Bluetooth automation profile. It first runs a block
 * through expandableScope that passes false to isDialogVisible's h, and then sets
 * isCurrentlyDeleting to true. Next it launches a coroutine that hands h a copy of the manager's
 * profile list without that profile, saves the list and resets the flag. Finally it collapses the
 * expandable item.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.util.AutomationProfilesManager
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationProfilesData
import unnamed.BluetoothAutomationViewModel
import unnamed.ExpandableItemState
import unnamed.MutableObservableState
import unnamed.ObservableState

internal class AutomationSettingsBluetooth13_1(
    private val expandableScope: ((() -> Unit) -> Unit),
    private val isCurrentlyDeleting: MutableObservableState<Any?>,
    private val expandableListInternalData: ExpandableItemState,
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    private val viewModel: MainViewModel,
    private val currentlyExpandedProfile: ObservableState<Any?>
) : () -> Unit {
    override fun invoke() {
        expandableScope {
            bluetoothAutomationViewModel.isDialogVisible.h(false)
        }
        isCurrentlyDeleting.value = true
        AppUtils.launchCoroutine {
            val profilesManager = viewModel.sharedFunctionality.profilesManager
            val profileScopeObject = currentlyExpandedProfile.value as BluetoothAutomationProfilesData?
            profilesManager.bluetoothProfiles.h(
                profilesManager.bluetoothProfiles.value.toMutableList()
                    .apply {
                        // Entries are matched by uuid. When no profile is expanded, the comparison
                        // is against null, so an entry is removed only if its own uuid is null.
                        removeAll { it.uuid == profileScopeObject?.uuid }
                    }
            )
            profilesManager.saveBluetoothProfiles()
            isCurrentlyDeleting.value = false
        }
        expandableListInternalData.isExpanded = false
    }
}
