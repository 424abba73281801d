/*
 * Reports whether at least one of eight effect panels is visible: invoking it reads the autoEQ,
 * reverb, loudness booster, limiter, graphic EQ, compressor, surround and LR balance states and
 * returns true as soon as one of them holds true.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda

import unnamed.MutableBooleanState

internal class AnyVisibleLambda(
    internal val autoEQVisible: MutableBooleanState,
    internal val reverbVisible: MutableBooleanState,
    internal val loudnessBoosterVisible: MutableBooleanState,
    internal val limiterVisible: MutableBooleanState,
    internal val graphicEQVisible: MutableBooleanState,
    internal val compressorVisible: MutableBooleanState,
    internal val surroundVisible: MutableBooleanState,
    internal val LRBalanceVisible: MutableBooleanState
) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        // The || chain stops at the first true flag, so states after it are not read on that call.
        // Each value is cast with as Boolean, so a value of another type would throw
        // ClassCastException.
        return autoEQVisible.value as Boolean || reverbVisible.value as Boolean
                || loudnessBoosterVisible.value as Boolean || limiterVisible.value as Boolean
                || graphicEQVisible.value as Boolean || compressorVisible.value as Boolean
                || surroundVisible.value as Boolean || LRBalanceVisible.value as Boolean
    }
}
