/*
 * Handles notification slider moves: each new value goes first to the view model's notification
 * setter, then into the local state that the notification slider reads.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import androidx.compose.runtime.MutableState

class NotificationVolumeChangeLambda(
    private val editCreatePresetViewModel: EditCreatePresetViewModel,
    private val notificationVolumeState: MutableState<Float>,
) : (Float) -> Unit {
    override fun invoke(floatVal: Float) {
        editCreatePresetViewModel.setNotificationVolume(floatVal)
        notificationVolumeState.value = floatVal
    }
}
