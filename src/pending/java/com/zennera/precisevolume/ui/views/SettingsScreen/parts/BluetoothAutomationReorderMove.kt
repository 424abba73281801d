/*
 * Moves one entry of the Bluetooth automation id list from moveState.index to moveStateL.index. It
 * then repeats the same move on the temporary profile data list, so the two lists stay in the same
 * order.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.MoveState

suspend fun moveBluetoothAutomationItem(
    coroutineScope: CoroutineScope,
    moveState: MoveState,
    moveStateL: MoveState,
    dataId: MutableState<List<Int>>,
    bluetoothAutomationProfilesDataTemp: MutableState<List<Int>>
) {
    val data = dataId.value.toMutableList()
    // If either index is past the last id position, neither list is changed.
    if (moveStateL.index <= data.size - 1) {
        if (moveState.index <= data.size - 1) {
            val from = moveState.index
            val to = moveStateL.index
            // Remove then insert: for [10, 20, 30], moving 0 to 2 gives [20, 30], then [20, 30,
            // 10].
            val item = data.removeAt(from)
            data.add(to, item)
            dataId.value = data

            val data2 = bluetoothAutomationProfilesDataTemp.value.toMutableList()
            // If the data list is too short for either index, only the id list is reordered.
            if (moveStateL.index <= data2.size - 1) {
                if (moveState.index <= data2.size - 1) {
                    val fromL = moveState.index
                    val toL = moveStateL.index
                    val itemL = data2.removeAt(fromL)
                    data2.add(toL, itemL)
                    bluetoothAutomationProfilesDataTemp.value = data2
                }
            }

        }
    }
}
