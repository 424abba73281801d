/*
 * Click action for one preset. It stores item in selectedPresetTemp, calls onDismissRequest, then
 * passes the stored value to onItemChosen. That value is item unless onDismissRequest changed it.
 */
package com.zennera.precisevolume.ui.tasker

import unnamed.EqualizerPresetData
import unnamed.x91

internal class EqualizerPresetChooserDialogItemClick(val selectedPresetTemp: androidx.compose.runtime.MutableState<EqualizerPresetData?>, val item: EqualizerPresetData, val onDismissRequest: Function0<Unit>, val onItemChosen: Function1<EqualizerPresetData?, Unit>) : Function0<Unit> {
    override fun invoke() {
        selectedPresetTemp.value = item
        onDismissRequest()
        onItemChosen(selectedPresetTemp.value)
    }
}
