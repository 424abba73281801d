/*
 * Turns a large-integer volume into a float level, publishes it on the manager's state holder for
 * that stream, and then signals that the change is finished. All six handled streams use the same
 * mapping: 0 gives 0f, the maximum gives 1f, and any value in between gives 10 raised to (maximum
 * minus value) times a curve exponent. The value is only read from the shared IntRef, never
 * written.
 */
package com.zennera.precisevolume.precision

import android.media.AudioManager
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import unnamed.VolumeCurve
import kotlin.math.log
import unnamed.VolumeSteps

/**
 * The value is not clamped. Anything outside 0 to the maximum goes straight into the power
 * formula.
 */
internal fun adjustStreamVolume(
    controller: VolumePrecisionManager,
    stream: Int,
    currentModified: Ref.IntRef,
) {
    // Other streams publish nothing, but onVolumeChangeFinished still runs.
    when (stream) {
        AudioManager.STREAM_VOICE_CALL -> {
            val maxVolume = VolumeSteps.maxLargeIntVolume()
            // tryEmit does not suspend, and its Boolean result is ignored.
            controller.callVolumeState.tryEmit(
                if (currentModified.element != maxVolume) {
                    if (currentModified.element == 0) {
                        // Log gives negative infinity -> point it to zero
                        0f
                    } else if (currentModified.element != maxVolume) {
                        // db starts as the distance below the maximum. With a maximum of 1000 and
                        // a value of 400, it is 600.
                        var db = (maxVolume - currentModified.element).toFloat()
                        // log(10.0, 10.0) is 1, so the last argument to VolumeCurve.exponent is
                        // -0.6f.
                        db *= VolumeCurve.exponent(maxVolume, 100, 20.0f, -0.6f * log(10.0, 10.0).toFloat()).toFloat()
                        // The scaled distance becomes a power of ten. For example, a scaled value
                        // of -1 yields 0.1f, and at the maximum 10^0 would also give 1.
                        10.0.pow(db.toDouble()).toFloat()
                    } else {
                        1f
                    }
                } else {
                    1f
                }
            )
        }
        AudioManager.STREAM_RING -> {
            val maxVolume = VolumeSteps.maxLargeIntVolume()
            // Same mapping as the voice-call branch, published to ringerVolumeState.
            controller.ringerVolumeState.tryEmit(
                if (currentModified.element != maxVolume) {
                    if (currentModified.element == 0) {
                        // Log gives negative infinity -> point it to zero
                        0f
                    } else if (currentModified.element != maxVolume) {
                        var db = (maxVolume - currentModified.element).toFloat()
                        db *= VolumeCurve.exponent(maxVolume, 100, 20.0f, -0.6f * log(10.0, 10.0).toFloat()).toFloat()
                        10.0.pow(db.toDouble()).toFloat()
                    } else {
                        1f
                    }
                } else {
                    1f
                }
            )
        }
        AudioManager.STREAM_MUSIC -> {
            val maxVolume = VolumeSteps.maxLargeIntVolume()
            // Same mapping, published to mediaVolumeState.
            controller.mediaVolumeState.tryEmit(
                if (currentModified.element != maxVolume) {
                    if (currentModified.element == 0) {
                        // Log gives negative infinity -> point it to zero
                        0f
                    } else if (currentModified.element != maxVolume) {
                        var db = (maxVolume - currentModified.element).toFloat()
                        db *= VolumeCurve.exponent(maxVolume, 100, 20.0f, -0.6f * log(10.0, 10.0).toFloat()).toFloat()
                        10.0.pow(db.toDouble()).toFloat()
                    } else {
                        1f
                    }
                } else {
                    1f
                }
            )
        }
        AudioManager.STREAM_ALARM -> {
            val maxVolume = VolumeSteps.maxLargeIntVolume()
            // Same mapping, published to alarmVolumeState.
            controller.alarmVolumeState.tryEmit(
                if (currentModified.element != maxVolume) {
                    if (currentModified.element == 0) {
                        // Log gives negative infinity -> point it to zero
                        0f
                    } else if (currentModified.element != maxVolume) {
                        var db = (maxVolume - currentModified.element).toFloat()
                        db *= VolumeCurve.exponent(maxVolume, 100, 20.0f, -0.6f * log(10.0, 10.0).toFloat()).toFloat()
                        10.0.pow(db.toDouble()).toFloat()
                    } else {
                        1f
                    }
                } else {
                    1f
                }
            )
        }
        AudioManager.STREAM_NOTIFICATION -> {
            val maxVolume = VolumeSteps.maxLargeIntVolume()
            // Same mapping, published to notificationVolumeState.
            controller.notificationVolumeState.tryEmit(
                if (currentModified.element != maxVolume) {
                    if (currentModified.element == 0) {
                        // Log gives negative infinity -> point it to zero
                        0f
                    } else if (currentModified.element != maxVolume) {
                        var db = (maxVolume - currentModified.element).toFloat()
                        db *= VolumeCurve.exponent(maxVolume, 100, 20.0f, -0.6f * log(10.0, 10.0).toFloat()).toFloat()
                        10.0.pow(db.toDouble()).toFloat()
                    } else {
                        1f
                    }
                } else {
                    1f
                }
            )
        }
        AudioManager.STREAM_SYSTEM -> {
            val maxVolume = VolumeSteps.maxLargeIntVolume()
            // Same mapping, published to systemVolumeState.
            controller.systemVolumeState.tryEmit(
                if (currentModified.element != maxVolume) {
                    if (currentModified.element == 0) {
                        0f
                    } else if (currentModified.element != maxVolume) {
                        var db = (maxVolume - currentModified.element).toFloat()
                        db *= VolumeCurve.exponent(maxVolume, 100, 20.0f, -0.6f * log(10.0, 10.0).toFloat()).toFloat()
                        10.0.pow(db.toDouble()).toFloat()
                    } else {
                        1f
                    }
                } else {
                    1f
                }
            )
        }
    }
    // Runs once per call after any emission attempt, whatever the stream.
    controller.onVolumeChangeFinished.invoke()
}
