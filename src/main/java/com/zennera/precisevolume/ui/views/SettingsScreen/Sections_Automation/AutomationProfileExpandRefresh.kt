/*
 * Suspends 25 ms, then restores a 250 ms animation duration and marks the profile's uuid as
 * expanded, selected and visible.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlinx.coroutines.delay
import unnamed.BluetoothAutomationProfilesData
import unnamed.ExpandableItemState

suspend fun AutomationProfileExpandRefresh(
        expandableListInternalData: ExpandableItemState,
        item: BluetoothAutomationProfilesData
) {
    // ProfileSaveAction sets the duration to 0 before launching this, so that zero duration stays
    // in place for at least these 25 ms.
    delay(25)
    expandableListInternalData.setAnimationDuration(250)
    expandableListInternalData.setExpandedItem(item.uuid)
    expandableListInternalData.setSelectedItem(item.uuid)
    expandableListInternalData.setVisible(true)
}
