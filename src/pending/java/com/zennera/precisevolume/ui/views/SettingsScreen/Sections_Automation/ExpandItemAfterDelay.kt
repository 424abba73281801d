/*
 * Waits 25 ms, then sets the animation speed, expanded item, scroll index and expanded flag on the
 * shared expandable-list state, using item.id for both the expanded item and the scroll index.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlinx.coroutines.delay
import unnamed.AutomationListItem
import unnamed.ExpandableItemState

// Expands the item in the expandable list after a short delay
internal suspend fun expandItemAfterDelay(
    expandableListInternalData: ExpandableItemState,
    item: AutomationListItem
) {
    delay(25L)

    expandableListInternalData.setAnimationSpeed(
        speed = 250,
    )
    expandableListInternalData.setExpandedItem(
        value = item.id,
    )
    expandableListInternalData.setScrollIndex(
        index = item.id,
    )

    // The expanded flag is set last, once speed and target are set.
    expandableListInternalData.setExpanded(
        value = true,
    )
}
