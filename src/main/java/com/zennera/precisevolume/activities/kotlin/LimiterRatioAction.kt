/*
 * One-argument callback that sets the limiter ratio in the settings on every call. It calls
 * launchApply only when the rounded ratio differs from the one held in the shared state.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlin.jvm.internal.Ref
import unnamed.j.ObservableState

internal class LimiterRatioAction(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val limiterRatio: Ref.ObjectRef<ObservableState>,
    private val mainActivity: MainActivityKotlin,
) : Function1<Any?, Any?> {
    override fun invoke(newRatio: Any?): Any {
        val ratioValue = (newRatio as Number).toFloat()
        equalizerSystemSettings.setLimiterRatio(ratioValue)
        // The state is read through the shared reference on each call, so a replaced element is
        // seen. For example, 3.97 rounds to 3.95 and 4.0 stays 4.0; these differ, so launchApply
        // runs.
        val oldShownRatio = Math.round((limiterRatio.element.value as Number).toFloat() * 20f) / 20f
        val roundRatioValue = Math.round(ratioValue * 20f) / 20f
        if (oldShownRatio != roundRatioValue) {
            launchApply(mainActivity, equalizerSystemSettings)
        }
        return Unit
    }
}
