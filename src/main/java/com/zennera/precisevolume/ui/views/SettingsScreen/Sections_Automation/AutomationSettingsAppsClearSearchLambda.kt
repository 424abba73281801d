/*
 * Builds a click handler that collapses the given expandable item, then empties its search text.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ExpandableItemState

internal fun automationSettingsAppsClearSearchLambda(expandableListInternalData: ExpandableItemState): () -> Unit = {
    expandableListInternalData.setExpanded(false)
    expandableListInternalData.setSearchText("")
}
