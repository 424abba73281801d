/*
 * Builds a coroutine block that picks which dialog to reveal from the dialog type: the volume
 * state for the both-presets and volume-only types, the equalizer state for the equalizer-only
 * type.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.enums.ActivatePresetDialogType
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.MutableTransitionState

/**
 * SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS touches only the volume state here; any other type, such
 * as NONE, changes neither state.
 */
internal fun ShowTransitionStates(
    activatePresetDialogType: ActivatePresetDialogType,
    volumeDialogTransitionState: MutableTransitionState<Boolean>,
    equalizerDialogTransitionState: MutableTransitionState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    if (activatePresetDialogType == ActivatePresetDialogType.SHOW_BOTH_VOLUME_AND_EQUALIZER_PRESETS ||
        activatePresetDialogType == ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS
    ) {
        volumeDialogTransitionState.a(true)
    }
    if (activatePresetDialogType == ActivatePresetDialogType.ONLY_SHOW_EQUALIZER_PRESETS) {
        equalizerDialogTransitionState.a(true)
    }
    Unit
}
