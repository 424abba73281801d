/*
 * After a 100 millisecond wait, makes the given flat preset current by name and UUID, but only
 * while the application context is set.
 */
package com.zennera.precisevolume.precision

import com.zennera.precisevolume.PreciseVolumeApplication
import kotlinx.coroutines.delay

internal suspend fun EqualizerSystemSettings.applyFlatPresetAfterDelay(
    flat: EqualizerPresetData,
    flatUUID: String,
) {
    delay(100)
    if (PreciseVolumeApplication.applicationContext != null) {
        setCurrentPresetName(flat.name, true)
        setCurrentEqualizerUuid(flatUUID)
    }
}
