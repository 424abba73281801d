/*
 * Plays the start vibration effect, waits 100 ms, then plays the end effect on the same vibrator.
 */
package com.zennera.precisevolume.ui.overlays

import android.os.Vibrator
import kotlinx.coroutines.delay
import unnamed.vibrationEndEffect
import unnamed.vibrationStartEffect

suspend fun vibratePulse(vibrator: Vibrator) {
    vibrator.vibrate(vibrationStartEffect())
    delay(100L)
    vibrator.vibrate(vibrationEndEffect())
}
