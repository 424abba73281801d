/*
 * Waits 250 milliseconds, then nudges the volume through the precision controller.
 */
package com.zennera.precisevolume.precision

import kotlinx.coroutines.delay

internal suspend fun EqualizerSystemSettings.nudgeVolumeAfterAutoEqSelect() {
    delay(250)
    PrecisionController.nudgeVolume(volumePrecisionManager, 3)
}
