/*
 * Waits 35 milliseconds, then reapplies every effect when the manager's dependencies are present.
 */
package com.zennera.precisevolume.precision

import kotlinx.coroutines.delay

internal suspend fun EqualizerSystemSettings.applyEffectsAfterReverbToggle() {
    delay(35)
    val dependencies = volumePrecisionManager.dependencies
    dependencies?.applyAllEffects()
}
