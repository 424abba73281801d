/*
 * Stores each new compressor threshold, then launches a compressor refresh in the given scope only
 * when the rounded threshold moves to a different 0.05 step.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

internal class CompressorThresholdChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val compressorThreshold: State<Float>,
    private val scope: CoroutineScope,
    private val sharedFunctionality: SharedFunctionality
) : (Float) -> Unit {

    override fun invoke(it: Float) {
        // The setting is written on every call; only the refresh is held back by the step check.
        equalizerSystemSettings.setCompressorThreshold(it)

        // Only refresh when the value moves to another 0.05 step
        val oldTwentieth = Math.round(compressorThreshold.value * 20) / 20f
        val newTwentieth = Math.round(it * 20) / 20f
        // For example, -0.98 and -0.99 both round to -1.0 and skip, while -0.97 rounds to -0.95
        // and launches.
        if (oldTwentieth != newTwentieth) {
            scope.launch {
                refreshCompressorThreshold(equalizerSystemSettings, sharedFunctionality)
            }
        }
    }
}
