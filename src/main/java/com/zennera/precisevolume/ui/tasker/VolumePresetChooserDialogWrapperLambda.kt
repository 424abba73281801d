package com.zennera.precisevolume.ui.tasker

import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import unnamed.VolumePresetData
import com.zennera.precisevolume.ui.tasker.TaskerConfigComposables2.VolumePresetChooserDialog

internal class VolumePresetChooserDialogWrapperLambda(

    private val volumePresets: List<VolumePresetData>,
    private val onItemChosen: Function1<Any?, Any?>,
    private val selectedPreset: VolumePresetData?,
    private val onDismissRequest: Function0<Any?>,
    private val changed: Int,
    private val defaultMask: Int

) : Function2<Any?, Any?, Any?> {

    /**
     * Re-enters VolumePresetChooserDialog with the captured arguments. The lowest bit of changed
     * is forced on, defaultMask passes through unchanged, and p1 must be a Composer.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        VolumePresetChooserDialog(
            volumePresets,
            onItemChosen,
            selectedPreset,
            onDismissRequest,
            p1 as Composer,
            ChangedFlags.update(changed or 1),
            defaultMask
        )
    }

}
