/*
 * Suspended step that opens a profile row after a tap. It waits 25 ms, restores a 250 ms
 * animation, marks the profile's uuid as both selected and expanded, and sets the row expanded.
 * Finally it launches ReloadAlarmSchedulerAfterDelay.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AnimationScope2
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.ContinuationUtils
import unnamed.DateTimeProfile
import unnamed.ExpandableItemState

internal class ExpandDateTimeItemAction(
    private val expandableListInternalData: ExpandableItemState,
    private val item: DateTimeProfile,
    private val viewModel: MainViewModel,
    private val context: Context
) : suspend (AnimationScope2) -> Unit {
    override suspend fun invoke(scope: AnimationScope2) {
        // The wait lets the zero-duration updates made by DateTimeItemClickAction take effect
        // before animation is switched back on.
        CoroutineBuilders.delay(
            timeMillis = 25L
        )
        expandableListInternalData.setAnimationDuration(
            input = 250
        )
        expandableListInternalData.setSelectedUuid(
            input = item.uuid
        )
        expandableListInternalData.setExpandedUuid(
            input = item.uuid
        )
        expandableListInternalData.setExpanded(
            input = true
        )
        // Launched rather than awaited, so this step ends at once and the one-second reload runs
        // on its own job.
        CoroutineBuilders.launch(
            scope = CoroutineDispatchers.globalScope,
            context = ContinuationUtils.supervisorJob().plus(
                other = AppUtils.asyncDispatcher
            ),
            start = null,
            block = ReloadAlarmSchedulerAfterDelay(
                context = context,
                viewModel = viewModel
            ),
            operation = 2
        )
    }
}
