/*
 * A callback that passes the value field of a TimeMillisValue straight to
 * expandableListInternalData.setEndTime, with no checks or conversion.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ExpandableItemState
import unnamed.TimeMillisValue

class SetEndTimeAction(val expandableListInternalData: ExpandableItemState) :
    (TimeMillisValue) -> Unit {
    override fun invoke(timeMillisValue: TimeMillisValue) {
        expandableListInternalData.setEndTime(time = timeMillisValue.value)
    }
}
