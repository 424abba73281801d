/*
 * Builds the click handler that opens the manage-presets screen and then closes this dialog,
 * starting ManagePresetsActivityKotlin first and running the dismiss through DelayedDismissAction
 * afterwards.
 */
package com.zennera.precisevolume.activities.kotlin

import android.content.Intent
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.MutableTransitionState

/**
 * FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the application context, not
 * an activity; the dismiss is launched on scope, so it runs only while that scope is active.
 */
internal fun OpenManagePresetsAction(
    scope: CoroutineScope,
    activity: ActivatePresetDialogKotlin,
    volumeDialogTransitionState: MutableTransitionState<Boolean>,
    equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    activatePresetDialogType: ActivatePresetDialogType,
    animationDuration: Int
): () -> Unit = {
    val newIntent = Intent(PreciseVolumeApplication.currentApplication, ManagePresetsActivityKotlin::class.java)
    newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    PreciseVolumeApplication.currentApplication.startActivity(newIntent)

    scope.launch(
        block = DelayedDismissAction(
            activity = activity,
            volumeDialogTransitionState = volumeDialogTransitionState,
            equalizerDialogTransitionState = equalizerDialogTransitionState,
            activatePresetDialogType = activatePresetDialogType,
            animationDuration = animationDuration
        )
    )
}
