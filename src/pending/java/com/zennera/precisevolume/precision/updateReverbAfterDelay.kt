/*
 * Waits 35 milliseconds, then passes the new reverb state to the precision controller.
 */
package com.zennera.precisevolume.precision

import kotlinx.coroutines.delay

internal suspend fun EqualizerSystemSettings.updateReverbAfterDelay(newValue: Boolean) {
    delay(35)
    PrecisionController.updateReverb(volumePrecisionManager, newValue, 2)
}
