/*
 * After a one-second wait, updates the reverb effect on the manager.
 */
package com.zennera.precisevolume.precision

import kotlinx.coroutines.delay

internal suspend fun EqualizerSystemSettings.updateReverbEffectAfterDelay() {
    delay(1000)
    volumePrecisionManager.updateReverbEffect(true, false)
}
