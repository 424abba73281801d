/*
 * Callback that passes the selected TimeMillisValue's value to the expandable item's
 * setDurationStart; SetDurationEndAction is its counterpart for the end.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ExpandableItemState
import unnamed.TimeMillisValue

internal class SetDurationStartAction(
    private val expandableListInternalData: ExpandableItemState
) : Function1<TimeMillisValue, Unit> {
    override fun invoke(selected: TimeMillisValue) {
        expandableListInternalData.setDurationStart(
            input = selected.value
        )
    }
}
