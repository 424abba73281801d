/*
 * Stores each new compressor attack time as it arrives, then launches a compressor refresh in the
 * given scope only when the rounded value lands on a different 0.05 step.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

internal class CompressorAttackChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val compressorAttackTime: State<Float>,
    private val scope: CoroutineScope,
    private val sharedFunctionality: SharedFunctionality
) : (Float) -> Unit {

    /**
     * The setting is written on every call; only the refresh is skipped by the step check.
     */
    override fun invoke(it: Float) {
        equalizerSystemSettings.setCompressorAttackTime(it)

        // Only refresh when the value moves to another 0.05 step
        val oldTwentieth = Math.round(compressorAttackTime.value * 20) / 20f
        val newTwentieth = Math.round(it * 20) / 20f
        // For example, 0.51 and 0.52 both round to 0.5, so nothing is launched, while 0.53 rounds
        // to 0.55 and starts a refresh.
        if (oldTwentieth != newTwentieth) {
            // The refresh is a suspend call, so invoke returns without waiting for it.
            scope.launch {
                refreshCompressorAttack(equalizerSystemSettings, sharedFunctionality)
            }
        }
    }
}
