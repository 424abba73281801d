/*
 * Click handler for a preset row that records the chosen preset and then closes the dialog.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState
import unnamed.VolumePresetData

internal class SelectPresetLambda(
    private val selectedPresetTemp: MutableState<VolumePresetData?>,
    private val item: VolumePresetData,
    private val onItemChosen: (VolumePresetData?) -> Unit,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The state is written first, so onItemChosen receives this item and the radio buttons
        // show it checked.
        selectedPresetTemp.value = item
        onItemChosen(selectedPresetTemp.value)
        // Dismissal comes last, after the choice has been reported.
        onDismissRequest()
    }

}
