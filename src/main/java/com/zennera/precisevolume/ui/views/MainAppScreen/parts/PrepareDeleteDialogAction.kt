/*
 * Prepares a delete confirmation: invoking it copies the chosen preset's name and uuid into shared
 * editing state, then sets the delete-dialog flag.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState
import unnamed.VolumePresetData

internal class PrepareDeleteDialogAction(
    private val currentlyEditingPresetName: MutableBooleanState,
    private val currentlyEditingPresetUUID: MutableBooleanState,
    private val showDeleteDialog: MutableBooleanState,
    private val current: VolumePresetData?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        // A null preset stores empty strings here and on the next line, not null.
        currentlyEditingPresetName.value = current?.name ?: ""
        currentlyEditingPresetUUID.value = current?.uuid ?: ""
        showDeleteDialog.value = true
        return Unit
    }
}
