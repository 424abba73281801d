/*
 * Opens the preset edit dialog for one preset by setting the dialog flag to true and storing the
 * preset's name and uuid in the two editing states passed in.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import unnamed.MutableBooleanState
import unnamed.VolumePresetData

internal class HomeEditDialogOpen(
    private val showEditDialog: MutableBooleanState,
    private val currentlyEditingPresetName: MutableBooleanState,
    private val currentlyEditingPresetUUID: MutableBooleanState,
    private val data1: VolumePresetData
) : Function0<Any?> {

    override fun invoke() {
        showEditDialog.value = true
        currentlyEditingPresetName.value = data1.name
        currentlyEditingPresetUUID.value = data1.uuid
    }
}
