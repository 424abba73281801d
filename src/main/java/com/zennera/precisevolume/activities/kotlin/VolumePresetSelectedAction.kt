/*
 * Builds the callback run when a volume preset is picked: it starts dismissing the dialog,
 * activates the picked preset by UUID through the shared volume manager, and only when the dialog
 * was opened with the refresh-previous-volume-data action launches AutomationRefreshTask.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.AppCoroutines
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import kotlinx.coroutines.launch
import unnamed.VolumePresetData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import androidx.compose.animation.core.MutableTransitionState

/**
 * Dismissal starts before the preset is activated. The SupervisorJob becomes the refresh
 * coroutine's own parent, so it is not cancelled when the dialog closes.
 */
internal fun VolumePresetSelectedAction(
    action: String,
    volumeDialogTransitionState: MutableTransitionState<Boolean>,
    equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    activity: ActivatePresetDialogKotlin,
    activatePresetDialogType: ActivatePresetDialogType,
    animationDuration: Int,
    opened: Boolean
): (VolumePresetData) -> Unit = { volumePreset: VolumePresetData ->
    handleDismiss(
        activity = activity,
        volumeDialogTransitionState = volumeDialogTransitionState,
        equalizerDialogTransitionState = equalizerDialogTransitionState,
        activatePresetDialogType = activatePresetDialogType,
        animationDuration = animationDuration
    )
    activity.sharedFunctionality.volumePrecisionManager.activatePreset(volumePreset.uuid, false)
    if (action == "com.zennera.precisevolume.IntentAction.INTENT_REFRESH_PREVIOUS_VOLUME_DATA") {
        // Launched on GlobalScope with AppCoroutines.presetsContext added, not on the dialog's own scope.
        GlobalScope.launch(
            SupervisorJob() + AppCoroutines.presetsContext,
            block = AutomationRefreshTask(
                opened = opened,
                volumePreset = volumePreset
            )
        )
    }
}
