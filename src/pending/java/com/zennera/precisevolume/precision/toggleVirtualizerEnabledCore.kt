/*
 * When turning on, releases and drops dynamics processing, then updates the virtualizer and
 * reverb. In every case it then rebuilds dynamics processing.
 */
package com.zennera.precisevolume.precision

import kotlinx.coroutines.delay

/**
 * Releases the current effect when the virtualizer is enabled, then reapplies the effects in order.
 */
internal suspend fun EqualizerSystemSettings.toggleVirtualizerEnabledCore(newValue: Boolean) {
    if (newValue) {
        volumePrecisionManager?.let {
            val dynamicsProcessing = it.dynamicsProcessing
            dynamicsProcessing?.release()
        }
        volumePrecisionManager?.dynamicsProcessing = null

        delay(35)

        volumePrecisionManager.updateVirtualizer(
            newValue,
            false,
        )
        PrecisionController.updateReverb(volumePrecisionManager, false, 3)
    }
    delay(35)
    volumePrecisionManager.updateDynamicsProcessing(true)
    delay(1000)
    // The ref is read after the one-second wait, so a change made during that second is honored.
    if (virtualizerEnabledRef.value) {
        volumePrecisionManager.updateVirtualizer(true, false)
    }
}
