package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import unnamed.MutableBooleanState

class SystemVolumeChangeLambda(
    private val editCreatePresetViewModel: EditCreatePresetViewModel,
    private val systemVolumeState: MutableBooleanState,
) : (Float) -> Unit {
    /**
     * The system level goes to the view model and into the slider state unchanged.
     */
    override fun invoke(floatVal: Float) {
        editCreatePresetViewModel.setSystemVolume(floatVal)
        systemVolumeState.value = floatVal
    }
}
