/*
 * Callback that passes the selected TimeMillisValue's value to the expandable item's
 * setDurationEnd; SetDurationStartAction is its counterpart for the start.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ExpandableItemState
import unnamed.TimeMillisValue

internal class SetDurationEndAction(
    private val expandableListInternalData: ExpandableItemState
) : Function1<TimeMillisValue, Unit> {
    override fun invoke(selected: TimeMillisValue) {
        expandableListInternalData.setDurationEnd(
            input = selected.value
        )
    }
}
