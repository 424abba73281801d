/*
 * Builds a coroutine body that plays two vibration effects, the second 100 ms after the first is
 * started.
 */
package com.zennera.precisevolume.ui.overlays

import android.os.Vibrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.VibrationEffects

fun VibrateOnce(vibrator: Vibrator): suspend CoroutineScope.() -> Unit =
    {
        vibrator.vibrate(VibrationEffects.initialEffect())
        delay(100)
        vibrator.vibrate(VibrationEffects.followUpEffect())
    }
