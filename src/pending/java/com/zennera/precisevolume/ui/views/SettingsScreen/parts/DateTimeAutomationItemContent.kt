/*
 * Draws one reorderable row of the date-time automation list. The item at the index is both the
 * ReorderableItem key and the profile id passed to ProfileItemContent, along with the literal 1
 * and the profile data list.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

class DateTimeAutomationItemContent(
    val items: List<Int>,
    val state: ReorderableLazyListState,
    val dateTimeAutomationProfilesData: List<Int>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        scope.ReorderableItem(
            state = state,
            key = items[index]
        ) {
            ProfileItemContent(
                profileId = (items[index]),
                1,
                dateTimeAutomationProfilesData
            )
        }
    }

}
