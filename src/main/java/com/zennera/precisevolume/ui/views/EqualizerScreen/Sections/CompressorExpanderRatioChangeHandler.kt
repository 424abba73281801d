/*
 * Serves as a slider callback for the compressor expander ratio. Every call stores the slider
 * value in EqualizerSystemSettings. It launches refreshCompressor in the given scope only when the
 * new value rounds to a different 0.05 step than the current State value.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

internal class CompressorExpanderRatioChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val compressorExpanderRatio: State<Float>,
    private val scope: CoroutineScope,
    private val sharedFunctionality: SharedFunctionality,
) : (Float) -> Unit {
    override fun invoke(sliderValue: Float) {
        val newValue = sliderValue
        equalizerSystemSettings.setCompressorExpanderRatio(newValue)
        val currentValue = compressorExpanderRatio.value
        // Re-apply the settings only when the value changes at a resolution of 0.05
        val factor = 20f
        // Math.round(value * factor) picks the nearest step, and the 20.0f divisor has to equal
        // factor. For example, 1.02 becomes 1.0 and 1.04 becomes 1.05, so a refresh is launched.
        val roundedCurrent = Math.round(currentValue * factor) / 20.0f
        val roundedNew = Math.round(newValue * factor) / 20.0f
        if (roundedCurrent != roundedNew) {
            scope.launch {
                refreshCompressor(equalizerSystemSettings, sharedFunctionality)
            }
        }
    }
}
