/*
 * Collapses an expandable list item and then resets its search query to the empty string, on every
 * invoke.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ExpandableItemState

internal class AutomationSettingsUSBLambda20(
    private val expandableListInternalData: ExpandableItemState,
) : Function0<Any?> {
    override fun invoke(): Unit = run {
                                        expandableListInternalData.setExpanded(false)
                                        expandableListInternalData.setSearchQuery("")
                                    }
}
