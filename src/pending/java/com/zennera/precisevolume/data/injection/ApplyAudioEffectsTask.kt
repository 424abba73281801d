package com.zennera.precisevolume.data.injection

import com.zennera.precisevolume.precision.PrecisionController
import kotlinx.coroutines.delay

class ApplyAudioEffectsTask(
    private val owner: SharedFunctionality
) {
    suspend fun run() {
        PrecisionController.nudgeVolume(owner.volumePrecisionManager, 2)
        // Waits one second after nudging the volume before updating the virtualizer.
        delay(1000)
        owner.volumePrecisionManager.updateVirtualizer(true, false)
    }
}
