/*
 * Passes the value from ringerMode to setRingerModeFromState along with the selected ringer mode
 * state, but only when those two values differ.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.setRingerModeFromState

fun syncRingerModeWithSelection(
    sharedFunctionality: SharedFunctionality,
    selectedRingerMode: MutableState<Int>,
) {
    // When the two values already match, nothing is called.
    if (ringerMode(sharedFunctionality) != selectedRingerMode.value) {
        setRingerModeFromState(
            mode = ringerMode(sharedFunctionality),
            selectedRingerMode = selectedRingerMode,
        )
    }
}
