/*
 * Enables a DynamicsProcessing effect on the manager's audio session for 250 ms, then tears it
 * down.
 */
package com.zennera.precisevolume.precision

import android.media.audiofx.DynamicsProcessing
import kotlinx.coroutines.delay

internal suspend fun prepareAndDeleteDummyDynamicsProcessing(controller: VolumePrecisionManager) {
    val dp = DynamicsProcessing(controller.getAudioSessionId())
    try {
        dp.setEnabled(true)
        delay(250L)
    } finally {
        dp.setEnabled(false)
        dp.release()
    }
}
