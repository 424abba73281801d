/*
 * Handles alarm slider moves: each new value goes first to the view model's alarm setter, then
 * into the local state that the alarm slider reads.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import androidx.compose.runtime.MutableState

class AlarmVolumeChangeLambda(
    private val editCreatePresetViewModel: EditCreatePresetViewModel,
    private val alarmVolumeState: MutableState<Float>,
) : (Float) -> Unit {
    override fun invoke(floatVal: Float) {
        editCreatePresetViewModel.setAlarmVolume(floatVal)
        alarmVolumeState.value = floatVal
    }
}
