/*
 * Removes the currently expanded USB profile from the shared profile list by id, persists the list
 * and only then reports completion through isDeleting.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.util.AutomationProfilesManager
import com.zennera.precisevolume.viewmodels.MainViewModel

import kotlinx.coroutines.delay

import unnamed.CollectionUtils
import unnamed.MutableObservableState
import unnamed.ObservableState
import unnamed.UsbProfile

internal suspend fun deleteUsbProfile(
    viewModel: MainViewModel,
    expandedProfile: ObservableState<UsbProfile?>,
    isDeleting: MutableObservableState<Int>
) {
    delay(250)
    // A null expanded profile is replaced by one built from empty strings.
    val mainProfile = expandedProfile.value ?: UsbProfile("", "", "")
    val outerLoopMutableState = viewModel.sharedFunctionality.automationProfilesManager.usbProfiles
    for (outerTest in 0 until outerLoopMutableState.value.size) {
        val profile = CollectionUtils.getOrNull(outerTest, outerLoopMutableState.value)
        // Example: with list [A, B, C] and B expanded, index 1 matches, and the copy [A, C] is
        // published as the new state.
        if (profile != null && profile.id == mainProfile.id) {
            val newUsbProfiles =
                CollectionUtils.toMutableList(outerLoopMutableState.value)
            newUsbProfiles.removeAt(outerTest)
            outerLoopMutableState.value = newUsbProfiles
        }
    }
    viewModel.sharedFunctionality.automationProfilesManager.saveUsbProfiles()
    isDeleting.value = 2
}
