/*
 * Callback that collapses the expandable list, clears its search text, and then asks
 * AlarmScheduler to restore alarms from the view model's sharedFunctionality.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AlarmScheduler
import unnamed.ExpandableItemState

internal class AutomationSettingsDateTime31(
    private val expandableListInternalData: ExpandableItemState,
    private val context: Context,
    private val viewModel: MainViewModel
    ) : Function0<Unit> {
    override fun invoke() {
        expandableListInternalData.setExpanded(false)
        expandableListInternalData.setSearchText("")
        // This runs after the list state is reset, so the list is already closed even if the
        // restore throws.
        AlarmScheduler.restoreAlarms(context, viewModel.sharedFunctionality);
    }
}
