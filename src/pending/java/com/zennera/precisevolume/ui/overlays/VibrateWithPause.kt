/*
 * Plays the start vibration effect, waits 100 ms, then plays the end effect.
 */
package com.zennera.precisevolume.ui.overlays

import android.os.Vibrator
import kotlinx.coroutines.delay
import unnamed.VibrationEffects

suspend fun vibrateWithPause(
    vibrator: Vibrator
) {
    vibrator.vibrate(VibrationEffects.startEffect())
    delay(100)
    vibrator.vibrate(VibrationEffects.endEffect())
}
