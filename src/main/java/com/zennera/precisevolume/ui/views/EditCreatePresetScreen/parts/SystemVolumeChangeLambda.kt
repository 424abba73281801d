/*
 * Handles system slider moves: each new value goes first to the view model's system volume setter,
 * then into the local state that the system slider reads.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import androidx.compose.runtime.MutableState

class SystemVolumeChangeLambda(
    private val editCreatePresetViewModel: EditCreatePresetViewModel,
    private val systemVolumeState: MutableState<Float>,
) : (Float) -> Unit {
    override fun invoke(floatVal: Float) {
        editCreatePresetViewModel.setSystemVolume(floatVal)
        systemVolumeState.value = floatVal
    }
}
