/*
 * Selection handler for one preset row: it reports the preset, then calls the dismiss callback,
 * then clears showDialog.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.EqualizerPresetData
import unnamed.MutableBooleanState

internal class SettingsEqualizerPresetChooserPresetClick(
    private val showDialog: MutableBooleanState,
    private val preset: EqualizerPresetData,
    private val onDismissRequest: Function0<Any?>,
    private val onPresetChosen: Function1<Any?, Any?>
) : Function0<Any?> {
    override fun invoke() {
        onPresetChosen.invoke(preset)
        onDismissRequest.invoke()
        // The flag is cleared here too, so the dialog hides even if onDismissRequest leaves it
        // set.
        showDialog.value = false
    }
}
