/*
 * One-argument callback that passes the new limiter post-gain to the settings on every call. It
 * calls launchApply only when the value, rounded to 0.05, differs from the one currently held in
 * limiterPostGain.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import unnamed.j.ObservableState

internal class LimiterPostGainAction(
    private val limiterPostGain: ObservableState,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val mainActivity: MainActivityKotlin,
) : Function1<Any?, Any?> {
    override fun invoke(gain: Any?): Any {
        val gainValue = (gain as Number).toFloat()
        equalizerSystemSettings.setLimiterPostGain(gainValue)
        // Rounding to 0.05 makes 2.01 and 2.02 both show as 2.0, so a move between them triggers
        // no apply.
        val oldShownPostGain = Math.round((limiterPostGain.value as Number).toFloat() * 20f) / 20f
        val roundGainValue = Math.round(gainValue * 20f) / 20f
        if (oldShownPostGain != roundGainValue) {
            launchApply(mainActivity, equalizerSystemSettings)
        }
        return Unit
    }
}
