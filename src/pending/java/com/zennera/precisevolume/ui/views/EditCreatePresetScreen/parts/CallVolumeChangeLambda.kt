package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import unnamed.MutableBooleanState

class CallVolumeChangeLambda(
    private val editCreatePresetViewModel: EditCreatePresetViewModel,
    private val callVolumeState: MutableBooleanState,
) : (Float) -> Unit {
    /**
     * Passes the level to setVoiceCallVolume and mirrors the same value into the call slider
     * state.
     */
    override fun invoke(floatVal: Float) {
        editCreatePresetViewModel.setVoiceCallVolume(floatVal)
        callVolumeState.value = floatVal
    }
}
