/*
 * Maps the AudioManager ringer mode to a selector index and stores it in the given state only when
 * it differs.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import android.media.AudioManager
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.StateDelegate
import unnamed.StateHelpers

fun syncRingerMode(
    sharedFunctionality: SharedFunctionality,
    selectedRingerMode: StateDelegate
) {
    // Selector index: vibrate = 0, silent = 1, anything else = 2
    val currentRingerModeSharedFunc = when {
        sharedFunctionality.audioHelper.audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE -> 0
        sharedFunctionality.audioHelper.audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT -> 2
        else -> 1
    }
    // The write is skipped on a match: a silent ringer gives 1, so a state already holding 1 is
    // left unchanged.
    if(currentRingerModeSharedFunc != (selectedRingerMode.value as Number).toInt()) StateHelpers.setIntValue(
        currentRingerModeSharedFunc, selectedRingerMode)

}
