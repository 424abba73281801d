/*
 * Copies the ringer mode from getRingerMode into selectedRingerMode when they differ.
 */
package com.zennera.precisevolume.ui.overlays

import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.StateDelegate
import unnamed.updateValue

fun syncSelectedRingerMode(
    sharedFunctionality: SharedFunctionality,
    selectedRingerMode: StateDelegate<Int>
) {
    // Skipping equal values avoids an updateValue call when nothing changed.
    if (getRingerMode(sharedFunctionality) != selectedRingerMode.value) {
        updateValue(
            getRingerMode(sharedFunctionality),
            selectedRingerMode
        )
    }
}
