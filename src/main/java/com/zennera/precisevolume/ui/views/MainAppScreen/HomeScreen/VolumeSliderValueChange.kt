/*
 * Handles a volume slider move. It forwards the raw value to the caller's callback, converts it to
 * a stream level and writes that level to the audio manager, either directly or on a background
 * coroutine. Stream 3 picks one of several write cases from the rounded value, records a coerced
 * state and may apply the shared slider position asynchronously. Every other stream records a
 * corrected position and writes only when the level has changed.
 * PrecisionController.isApiVolumeChange is set to fromAccessibility before the callback and again
 * after each synchronous write.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.precision.PrecisionController
import unnamed.VolumeCurve
import com.zennera.precisevolume.util.AccessibilityHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.ComponentSupport
import kotlin.math.log
import unnamed.VolumeConversions

/**
 * sliderPosition is a shared mutable box: it is read once after the callback runs and again inside
 * the background job, so the two reads can differ.
 */
internal class VolumeSliderValueChange(
    private val fromAccessibility: Boolean,
    private val stream: Int,
    private val onValueChange: (Float) -> Unit,
    private val sharedFunctionality: com.zennera.precisevolume.data.injection.SharedFunctionality,
    private val streamMax: Int,
    private val volumeCeiling: Int,
    private val sliderPosition: kotlin.jvm.internal.Ref.FloatRef,
) : (Float) -> Unit {

    override fun invoke(floatValue: Float) {
        var streamToUse = stream
        if (fromAccessibility) {
            streamToUse = stream
            val applicationContext = PreciseVolumeApplication.diContainer
            // A missing container or preference counts as off.
            val useBackgroundWorkaround = applicationContext?.preferences?.useBackgroundWorkaroundFlow?.value ?: false
            // Writes are redirected to stream 10 only when stream is 3, the call comes from
            // accessibility, the accessibility helper reports enabled and the workaround
            // preference is on.
            if (streamToUse == 3
                && AccessibilityHelper.isEnabled(AppContextHolder.application().applicationContext)
                && useBackgroundWorkaround) {
                streamToUse = 10
            } else {
                if (streamToUse == 3) {
                    streamToUse = 3
                }
            }
        }
        // The flag is set before the callback, so code the callback runs can read whether this
        // change came from accessibility.
        PrecisionController.isApiVolumeChange = fromAccessibility
        onValueChange(floatValue)
        // The current level is read from stream even when writes go to streamToUse.
        val currentVolume = sharedFunctionality.volumePrecisionManager.audioManager.getStreamVolume(stream)
        // toInt truncates toward zero, so 2.7 gives 2, while Math.round below gives 3.
        val roundedValue = floatValue.toInt()
        val adjustedVolume = VolumeConversions.sliderValueToStreamVolume(roundedValue, streamMax, volumeCeiling)
        // Snapshot of the shared position, taken after onValueChange has already run.
        val newSliderPosition: Float = sliderPosition.element + 0.0f
        if (stream == 3) {
            val round1 = Math.round(floatValue)
            val roundedFiveResult = sharedFunctionality.volumePrecisionManager.audioManager.let {
                VolumeConversions.streamVolumeFor(it, stream, round1)
            }
            if (adjustedVolume == 0) {
                floatValue.compareTo(0.0f)
            }
            floatValue.equals(0.0f)
            val round2 = Math.round(floatValue)
            // A rounded value below 1, such as 0.4, writes level 0 straight to the audio manager.
            // Each write path first calls scheduleDelayedReload.
            if (round2 < 1) {
                AppContextHolder.application()
                PreciseVolumeApplication.scheduleDelayedReload()
                sharedFunctionality.volumePrecisionManager
                    .audioManager.setStreamVolume(streamToUse, 0, 0)
                PrecisionController.isApiVolumeChange = fromAccessibility
            } else if (round2 == 1 && adjustedVolume == 0) {
                AppContextHolder.application()
                PreciseVolumeApplication.scheduleDelayedReload()
                sharedFunctionality.volumePrecisionManager.setAPIVolumeUsingLargeInt(streamToUse, 1, false)
                PrecisionController.isApiVolumeChange = fromAccessibility
            } else if (Math.round(floatValue) > 0 && adjustedVolume == 0 || Math.round(floatValue) > 0 && adjustedVolume == 1) {
                AppContextHolder.application()
                PreciseVolumeApplication.scheduleDelayedReload()
                sharedFunctionality.volumePrecisionManager.setAPIVolumeUsingLargeInt(streamToUse, round2, false)
                PrecisionController.isApiVolumeChange = fromAccessibility
            } else {
                // Skips the write when the stream already sits at the level that streamVolumeFor
                // maps the rounded value to, unless the change came from accessibility.
                if (fromAccessibility || currentVolume != roundedFiveResult) {
                    AppContextHolder.application()
                    PreciseVolumeApplication.scheduleDelayedReload()
                    sharedFunctionality.volumePrecisionManager.setAPIVolumeUsingLargeInt(streamToUse, Math.round(floatValue), false)
                    PrecisionController.isApiVolumeChange = fromAccessibility
                }
            }
            val coercedVolume = VolumeConversions.coerceVolume(floatValue, volumeCeiling)
            // The coerced value is recorded with false as the last argument; the other branch
            // passes true.
            sharedFunctionality.volumePrecisionManager.updateVolumeState(stream, coercedVolume, false)
            // Integer parts are compared: a snapshot of 4.8 and a value of 5.2 give 4 versus 5, so
            // the job runs.
            if (newSliderPosition.toInt() != roundedValue) {
                GlobalScope.launch(ComponentSupport.context() + AppUtils.asyncDispatcher) {
                    AppContextHolder.application()
                    PreciseVolumeApplication.scheduleDelayedReload()
                    // This is read again when the job runs, so it may be newer than the snapshot.
                    val element = sliderPosition.element
                    // Nudge positions strictly between the ends slightly upwards
                    val position = if (element != 0.0f && element != 1.0f) element + 0.001f else element
                    // For example, 0.5 is applied as 0.501, while exactly 0 and 1 pass through as
                    // they are.
                    sharedFunctionality.volumePrecisionManager.applyVolume(position)
                }
            }
        } else {
            if (roundedValue != volumeCeiling && roundedValue != 0 && roundedValue != volumeCeiling) {
                val base = 10.0
                Math.pow(
                    base,
                    ((volumeCeiling - roundedValue).toFloat()
                        * VolumeCurve.exponent(volumeCeiling, 100, 20.0f, -0.6f * log(10.0, base).toFloat()).toFloat()).toDouble()
                )
            }
            // In this branch stream is never 3, so streamToUse always equals stream.
            val roundedFiveResult1 = VolumeConversions.resolveStreamVolume(sharedFunctionality.volumePrecisionManager.audioManager, streamToUse, adjustedVolume)
            val correctedVolume = VolumeConversions.toVolumePosition(roundedFiveResult1, streamToUse, sharedFunctionality.volumePrecisionManager.audioManager)
            sharedFunctionality.volumePrecisionManager.updateVolumeState(stream, correctedVolume, true)
            // The level is written only when it differs from the current one, on a background
            // coroutine. Flags of 0 pass no option such as showing the system volume UI.
            if (currentVolume != adjustedVolume) {
                GlobalScope.launch(ComponentSupport.context() + AppUtils.asyncDispatcher) {
                    AppContextHolder.application()
                    PreciseVolumeApplication.scheduleDelayedReload()
                    AppUtils.execute {
                        sharedFunctionality.volumePrecisionManager.audioManager.setStreamVolume(stream, adjustedVolume, 0)
                    }
                }
            }
        }
    }

}
