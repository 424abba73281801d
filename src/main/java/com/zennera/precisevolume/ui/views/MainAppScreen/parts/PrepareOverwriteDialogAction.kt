/*
 * Prepares an overwrite confirmation: invoking it records the preset's name and uuid in editing
 * state, then sets the overwrite-dialog flag.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState
import unnamed.VolumePresetData

internal class PrepareOverwriteDialogAction(
    private val currentlyEditingPresetName: MutableBooleanState,
    private val currentlyEditingPresetUUID: MutableBooleanState,
    private val showOverwriteDialog: MutableBooleanState,
    private val current: VolumePresetData?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        currentlyEditingPresetName.value = current?.name ?: ""
        currentlyEditingPresetUUID.value = current?.uuid ?: ""
        // Set last, so the flag changes only after name and uuid are stored.
        showOverwriteDialog.value = true
        return Unit
    }
}
