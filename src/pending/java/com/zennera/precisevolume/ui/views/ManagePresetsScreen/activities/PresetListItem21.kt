/*
 * Calls PresetListItem again with the captured row arguments and the composer it is given, so the
 * item can be recomposed from the stored values.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.ActivityLauncher
import androidx.compose.runtime.Composer
import unnamed.RecomposeFlags
import unnamed.ReorderableListState
import unnamed.VolumePresetData

internal class PresetListItem21(private val sharedFunctionality: SharedFunctionality, private val presetListSize: Int, private val volumePresetData: VolumePresetData, private val index: Int, private val indexMax: Int, private val activityResultLauncher: ActivityLauncher, private val reorderableLazyListState: ReorderableListState, private val isDragging: Boolean, private val outlinedIcon: Boolean, private val onItemDeleted: Function2<Any?, Any?, Any?>, private val onShowPROError: Function0<Any?>, private val updateData: Function0<Any?>, private val onClick: Function0<Any?>, private val changedFlags: Int, private val changedFlags1: Int, private val defaultFlags: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the first flag word before RecomposeFlags.updateChangedFlags, while the
        // second word goes through without it and defaultFlags passes unchanged; e.g. changedFlags
        // 6 becomes 7 before the update.
        PresetListItem(sharedFunctionality, presetListSize, volumePresetData, index, indexMax, activityResultLauncher, reorderableLazyListState, isDragging, outlinedIcon, onItemDeleted, onShowPROError, updateData, onClick, composer, RecomposeFlags.updateChangedFlags(changedFlags or 1), RecomposeFlags.updateChangedFlags(changedFlags1), defaultFlags)
    }
}
