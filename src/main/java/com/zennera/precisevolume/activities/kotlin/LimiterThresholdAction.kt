/*
 * One-argument callback that sets the limiter threshold in the settings on every call. It calls
 * launchApply only when the threshold, rounded to 0.05, differs from the value in the shared
 * state.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlin.jvm.internal.Ref
import unnamed.j.ObservableState

internal class LimiterThresholdAction(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val limiterThreshold: Ref.ObjectRef<ObservableState>,
    private val mainActivity: MainActivityKotlin,
) : Function1<Any?, Any?> {
    override fun invoke(newThreshold: Any?): Any {
        val thresholdValue = (newThreshold as Number).toFloat()
        equalizerSystemSettings.setLimiterThreshold(thresholdValue)
        // Math.round also handles negative thresholds. For example, -10.03 times 20 is -200.6,
        // which rounds to -201 and gives -10.05, while -10.01 gives -10.0.
        val oldShownThreshold = Math.round((limiterThreshold.element.value as Number).toFloat() * 20f) / 20f
        val roundThresholdValue = Math.round(thresholdValue * 20f) / 20f
        if (oldShownThreshold != roundThresholdValue) {
            launchApply(mainActivity, equalizerSystemSettings)
        }
        return Unit
    }
}
