/*
 * Slider change handler. It rounds the value up with ceil, then forwards it to onGainChanged
 * unchanged in positive-gain mode or as 200 minus it otherwise. For example, 37.2 becomes 38 and
 * is sent as 38 or as 162.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import kotlin.math.ceil
import unnamed.VolumeEffectController

class Step6CalibratorLambda3_1_1_3_1_3_1(
    private val precisionProfilesMultiplierRepo: VolumeEffectController,
    private val modeIsPositiveGain: Boolean
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        val roundedGain = ceil(value.toDouble()).toFloat()
        if (modeIsPositiveGain) {
            precisionProfilesMultiplierRepo.onGainChanged(roundedGain)
            return
        }
        // The slider runs the other way for attenuation
        val switchedGain = 200.0f - roundedGain
        precisionProfilesMultiplierRepo.onGainChanged(switchedGain)
    }
}
