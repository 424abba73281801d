/*
 * Row-wide click action with the same steps as EqualizerPresetChooserDialogItemClick. It sets
 * selectedPresetTemp to item, calls onDismissRequest, then reports selectedPresetTemp.value to
 * onItemChosen, read after the dismissal.
 */
package com.zennera.precisevolume.ui.tasker

import unnamed.EqualizerPresetData
import unnamed.x91

internal class EqualizerPresetChooserDialogRowClick(val selectedPresetTemp: androidx.compose.runtime.MutableState<EqualizerPresetData?>, val item: EqualizerPresetData, val onDismissRequest: Function0<Unit>, val onItemChosen: Function1<EqualizerPresetData?, Unit>) : Function0<Unit> {
    override fun invoke() {
        selectedPresetTemp.value = item
        onDismissRequest()
        onItemChosen(selectedPresetTemp.value)
    }
}
