/*
 * Waits 250 ms, then removes every profile whose name matches the currently expanded profile. It
 * saves the list and sets the deleting state once the loop ends. The profile list lives in the
 * view model's shared app state holder.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.util.AppStateHolder
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.delay
import unnamed.Af0
import unnamed.AutomationProfile
import unnamed.StateDelegate
import unnamed.StateHelper

suspend fun on_usbAutomation_profilesItemRequestDelete_deleteProfile(
    isCurrentlyDeleting: StateDelegate<Boolean>,
    viewModel: AutomationViewModel,
    currentlyExpandedProfile: Af0<AutomationProfile?>,
) {
    delay(175 + 75)
    val stateHolder = viewModel.sharedFunctionality.appStateHolder()

    // With no expanded profile, a placeholder built from three empty strings supplies the name to
    // match.
    val expandedProfile = currentlyExpandedProfile.value ?: AutomationProfile("", "", "")
    val profiles = stateHolder.profiles
    val profileCount = profiles.value.size
    // The loop walks the indexes from last to first, so a removal never shifts an index still to
    // be visited. With three profiles it checks 2, 1, then 0, and it removes duplicates too.
    repeat(profileCount) { reverseIndex ->
        val appIndex = profileCount - 1 - reverseIndex
        val elementAtOrNull = profiles.value.getOrNull(appIndex)
        val isMatch = elementAtOrNull != null && elementAtOrNull.name == expandedProfile.name
        if (isMatch) {
            // Each removal swaps in a fresh copy of the list rather than editing the current one
            // in place.
            val mutableList = profiles.value.toMutableList()
            mutableList.removeAt(appIndex)
            profiles.value = mutableList
        }
    }
    // Saving once, after the loop, persists all removals in a single call.
    AppStateHolder.saveProfiles(viewModel.sharedFunctionality.appStateHolder())
    StateHelper.setValue(2, isCurrentlyDeleting)
}
