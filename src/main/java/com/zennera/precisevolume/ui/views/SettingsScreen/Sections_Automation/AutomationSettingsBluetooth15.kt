/*
 * Collapses the expandable item and clears its search query, so the query does not carry over to
 * the next expansion.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ExpandableItemState

internal class AutomationSettingsBluetooth15(
    private val expandableListInternalData: ExpandableItemState
) : () -> Unit {
    override fun invoke() {
        expandableListInternalData.isExpanded = false
        expandableListInternalData.searchQuery = ""
    }
}
