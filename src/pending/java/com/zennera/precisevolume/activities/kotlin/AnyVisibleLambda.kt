/*
 * Reports true when any of eight section visibility states is true. The result is a boxed Boolean,
 * recomputed from the current values on each call.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import unnamed.MutableValueState

/**
 * Reports whether any of the equalizer sections is visible.
 */
internal class AnyVisibleLambda(
    private val graphicEQVisible: MutableValueState,
    private val compressorVisible: MutableValueState,
    private val surroundVisible: MutableValueState,
    private val LRBalanceVisible: MutableValueState,
    private val autoEQVisible: MutableValueState,
    private val loudnessBoosterVisible: MutableValueState,
    private val reverbVisible: MutableValueState,
    private val limiterVisible: MutableValueState,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Evaluation stops at the first true flag. Later values are read, and cast to Boolean, only
     * when every earlier one is false.
     */
    override fun call(): Any? =
        graphicEQVisible.value as Boolean || compressorVisible.value as Boolean
            || surroundVisible.value as Boolean || LRBalanceVisible.value as Boolean
            || autoEQVisible.value as Boolean || loudnessBoosterVisible.value as Boolean
            || reverbVisible.value as Boolean || limiterVisible.value as Boolean
}
