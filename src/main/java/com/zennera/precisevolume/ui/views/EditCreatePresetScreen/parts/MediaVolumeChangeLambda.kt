/*
 * Handles media slider moves: each new value goes to the view model through setMusicVolume, then
 * into the local state that the media slider reads.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import androidx.compose.runtime.MutableState

class MediaVolumeChangeLambda(
    private val editCreatePresetViewModel: EditCreatePresetViewModel,
    private val mediaVolumeState: MutableState<Float>,
) : (Float) -> Unit {
    override fun invoke(floatVal: Float) {
        editCreatePresetViewModel.setMusicVolume(floatVal)
        mediaVolumeState.value = floatVal
    }
}
