/*
 * Sets checked to whether the expanded profile's selected indices include index; a missing profile
 * or index list yields false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

private fun syncCheckedState(
    checked: StateDelegate<Boolean>,
    currentlyExpandedProfile: ReadOnlyStateDelegate<AutomationProfile?>,
    index: Int,
) {
    val newCheckedState = currentlyExpandedProfile.value?.selectedIndices?.contains(index) ?: false
    checked.value = newCheckedState
}
