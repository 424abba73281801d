/*
 * Tap handler for a preset row: it passes the preset to onPresetChosen, then calls
 * onDismissRequest, then clears the shared dialog flag so the dialog hides.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState
import unnamed.VolumePresetData

internal class ChooseAndDismiss(
    private val showDialog: MutableBooleanState,
    private val preset: VolumePresetData,
    private val onDismissRequest: Function0<Any?>,
    private val onPresetChosen: Function1<Any?, Any?>
) : Function0<Any?> {
    override fun invoke(): Any {
        onPresetChosen.invoke(preset)
        onDismissRequest.invoke()
        showDialog.value = false
        return Unit
    }
}
