/*
 * A callback that passes the value field of a TimeMillisValue straight to
 * expandableListInternalData.setStartTime, with no checks or conversion, mirroring
 * SetEndTimeAction.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ExpandableItemState
import unnamed.TimeMillisValue

class SetStartTimeAction(val expandableListInternalData: ExpandableItemState) :
    (TimeMillisValue) -> Unit {
    override fun invoke(timeMillisValue: TimeMillisValue) {
        expandableListInternalData.setStartTime(
            time = timeMillisValue.value
        )
    }
}
