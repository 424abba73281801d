/*
 * Radio-button click handler that does the same steps as SelectPresetLambda, in the same order.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState
import unnamed.VolumePresetData

internal class SelectPresetLambdaInner(
    private val selectedPresetTemp: MutableState<VolumePresetData?>,
    private val item: VolumePresetData,
    private val onItemChosen: (VolumePresetData?) -> Unit,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Storing the item before the callback means onItemChosen reads back exactly this preset.
        selectedPresetTemp.value = item
        onItemChosen(selectedPresetTemp.value)
        // The dialog closes only after the choice has been reported.
        onDismissRequest()
    }

}
