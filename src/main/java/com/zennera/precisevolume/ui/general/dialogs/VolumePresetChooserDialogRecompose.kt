/*
 * Stores the arguments for VolumePresetChooserDialog and, when invoked inside a composition, calls
 * the dialog with them unchanged. This lets the dialog be stored and later drawn as a
 * parameterless composable. The selected preset is fixed when the object is built, so a changed
 * selection needs a new instance.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable
import unnamed.VolumePresetData

private class VolumePresetChooserDialogRecompose(
    private val volumePresets: MutableList<VolumePresetData>,
    private val onItemChosen: (VolumePresetData?) -> Unit,
    private val selectedPreset: VolumePresetData?,
    private val onDismissRequest: () -> Unit
)  {
    @Composable
    operator fun invoke() {
        VolumePresetChooserDialog(
            volumePresets=volumePresets,
            onItemChosen=onItemChosen,
            selectedPreset=selectedPreset,
            onDismissRequest=onDismissRequest)
    }

}
