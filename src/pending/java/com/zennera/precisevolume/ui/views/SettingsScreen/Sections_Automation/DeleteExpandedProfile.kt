/*
 * After a 250 ms pause, removes the currently expanded profile, matched by id, from the
 * repository's standard list. It then saves the repository and sets the deleting state to 2.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.delay

private suspend fun deleteExpandedProfile(
    automationViewModel: AutomationViewModel,
    currentlyExpandedProfile: ReadOnlyStateDelegate<AutomationProfile?>,
    isCurrentlyDeleting: StateDelegate<Int>,
) {
    delay(250)
    val automationsRepository = automationViewModel.sharedFunctionality.automationsRepository()
    val currentlyExpandedProfile = currentlyExpandedProfile.value
        ?: AutomationProfile("", "", System.currentTimeMillis(), System.currentTimeMillis())
    automationsRepository.mutableStandard
        .apply {
            // Each match replaces value with a copied list minus that index rather than mutating
            // in place, so the list reference changes on every removal.
            for (i in value.indices) {
                val profileItem = value.getOrNull(i)
                if (profileItem?.id == currentlyExpandedProfile.id) {
                    value = value.toMutableList().apply {
                        removeAt(i)
                    }
                }
            }
        }
    automationViewModel.sharedFunctionality.automationsRepository().save()
    StateUtils.setIntValue(2, isCurrentlyDeleting)

}
