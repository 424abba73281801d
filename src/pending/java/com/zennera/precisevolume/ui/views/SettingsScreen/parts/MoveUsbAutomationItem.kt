/*
 * Moves one entry from from.index to to.index, first in dataId and then in the temp profile list,
 * so both lists keep the same order. Each list gets a new copy, which is then assigned back to its
 * state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.MutableState
import unnamed.MoveState

private suspend fun moveUsbAutomationItem(
    from: MoveState,
    to: MoveState,
    dataId: MutableState<List<Any?>>,
    usbAutomationProfilesDataTemp: MutableState<List<Any?>>
) {
    // Reorder the list locally
    val updatedList = dataId.value.toMutableList()
    // Both indices must fit the list. For example, [A,B,C] moved from 0 to 2 becomes [B,C,A].
    if (to.index <= updatedList.size - 1 && from.index <= updatedList.size - 1) {
        val movedItem = updatedList.removeAt(from.index)
        updatedList.add(to.index, movedItem)
        dataId.value = updatedList

        val updatedTempList = usbAutomationProfilesDataTemp.value.toMutableList()
        // The temp list is moved only if both indices also fit it. Otherwise it stays unchanged.
        if (to.index <= updatedTempList.size - 1 && from.index <= updatedTempList.size - 1) {
            val movedTempItem = updatedTempList.removeAt(from.index)
            updatedTempList.add(to.index, movedTempItem)
            usbAutomationProfilesDataTemp.value = updatedTempList
        }

    }
}
