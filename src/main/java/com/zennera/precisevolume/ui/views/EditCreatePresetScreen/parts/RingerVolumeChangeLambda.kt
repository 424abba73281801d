/*
 * Handles ringer slider moves: each new value goes to the view model through setRingVolume, then
 * into the local state that the ringer slider reads.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import androidx.compose.runtime.MutableState

class RingerVolumeChangeLambda(
    private val editCreatePresetViewModel: EditCreatePresetViewModel,
    private val ringerVolumeState: MutableState<Float>,
) : (Float) -> Unit {
    override fun invoke(floatVal: Float) {
        editCreatePresetViewModel.setRingVolume(floatVal)
        ringerVolumeState.value = floatVal
    }
}
