/*
 * Applies the stored volume through the owner's precision manager, waits one second, then updates
 * the virtualizer with the flags true and false.
 */
package com.zennera.precisevolume.data.injection

import com.zennera.precisevolume.precision.PrecisionController
import kotlinx.coroutines.delay

class ApplyAudioEffectsTask(
    private val owner: SharedFunctionality
) {
    suspend fun run() {
        owner.volumePrecisionManager.applyVolume()
        delay(1000)
        owner.volumePrecisionManager.updateVirtualizer(true, false)
    }
}
