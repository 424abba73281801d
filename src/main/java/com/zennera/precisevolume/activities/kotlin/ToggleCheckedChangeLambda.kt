/*
 * Stores each new checked value and mirrors it in the shared list of enabled indices.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ToggleCheckedChangeLambda(
    private val enabledEqualizerSettingsIndicesTemp: SnapshotStateList<Int>,
    private val index: Int,
    private val isChecked: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override operator fun invoke(checked: Boolean) {
        isChecked.value = checked

        if (isChecked.value as Boolean) {
            enabledEqualizerSettingsIndicesTemp.add(index)
        } else {
            // remove takes an element here, so it drops the first entry equal to index rather than
            // the entry at that position.
            enabledEqualizerSettingsIndicesTemp.remove(index)
        }
    }
}
