/*
 * Handles call slider moves: each new value goes to the view model's voice call setter, then into
 * the local state that the call slider reads.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import androidx.compose.runtime.MutableState

class CallVolumeChangeLambda(
    private val editCreatePresetViewModel: EditCreatePresetViewModel,
    private val callVolumeState: MutableState<Float>,
) : (Float) -> Unit {
    override fun invoke(floatVal: Float) {
        editCreatePresetViewModel.setVoiceCallVolume(floatVal)
        callVolumeState.value = floatVal
    }
}
