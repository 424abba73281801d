/*
 * Long-press handler that raises the edit-dialog flag and copies the preset's name and UUID into
 * editing state the caller holds, so one click sets all three values.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.MutableState
import unnamed.Preset

class HomeEditClick(
    private val showEditDialog: MutableState<Boolean>,
    private val currentlyEditingPresetName: MutableState<String?>,
    private val currentlyEditingPresetUUID: MutableState<String?>,
    private val data: Preset
) : () -> Unit {
    override operator fun invoke() {
        showEditDialog.value = true
        currentlyEditingPresetName.value = data.name
        currentlyEditingPresetUUID.value = data.uuid
    }
}
