/*
 * Serves as a slider callback for the compressor noise-gate threshold. It writes each slider value
 * to EqualizerSystemSettings straight away. Relaunching refreshCompressor in the scope is limited
 * to moves that cross a 0.05 step relative to the State's current value.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

internal class CompressorNoiseGateThresholdChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val compressorNoiseGateThreshold: State<Float>,
    private val scope: CoroutineScope,
    private val sharedFunctionality: SharedFunctionality,
) : (Float) -> Unit {
    override fun invoke(sliderValue: Float) {
        val newValue = sliderValue
        equalizerSystemSettings.setCompressorNoiseGateThreshold(newValue)
        val currentValue = compressorNoiseGateThreshold.value
        // Re-apply the settings only when the value changes at a resolution of 0.05
        val factor = 20f
        // Negative values round the same way. For example, -0.51 gives round(-10.2) = -10, which
        // is -0.5, and -0.53 gives round(-10.6) = -11, which is -0.55, so they differ and a
        // refresh is launched.
        val roundedCurrent = Math.round(currentValue * factor) / 20.0f
        val roundedNew = Math.round(newValue * factor) / 20.0f
        if (roundedCurrent != roundedNew) {
            scope.launch {
                refreshCompressor(equalizerSystemSettings, sharedFunctionality)
            }
        }
    }
}
