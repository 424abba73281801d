/*
 * Draws one draggable row. It reads the profile number at index from items, registers the row with
 * ReorderableItem using that number as its key, and shows ProfileItemContent for that profile.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import sh.calvin.reorderable.ReorderableItem
import unnamed.ProfileItemContent
import unnamed.ReorderableState

@Composable
private fun LazyItemScope.USBAutomationReorderItem(
    index: Int,
    items: List<Int>,
    state: ReorderableState<Any?>,
    usbAutomationProfilesData: List<Any?>
) {
    val item = items[index]
    ReorderableItem(state = state, key = item ) { isDragging ->
        ProfileItemContent(profileIndex = item, keyIndex = 3, usbAutomationProfilesData = usbAutomationProfilesData)
    }
}
