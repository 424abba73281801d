/*
 * After a 25 ms pause, expands the list entry keyed by the profile's name and scrolls to it, with
 * a 250 ms animation.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlinx.coroutines.delay
import unnamed.AutomationProfile
import unnamed.ExpandableListState

suspend fun on_usbAutomation_profilesItemRequestEditOrLongClick_oldHandling(
    expandableListState: ExpandableListState,
    item: AutomationProfile,
) {
    delay(25)
    // The duration, expanded key and scroll target are all set before setExpanded(true) is called.
    expandableListState.setAnimationDuration(250)
    expandableListState.setExpandedKey(item.name)
    expandableListState.setScrollTargetKey(item.name)
    expandableListState.setExpanded(true)
}
