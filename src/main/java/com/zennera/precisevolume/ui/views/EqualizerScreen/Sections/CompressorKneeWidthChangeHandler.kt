/*
 * Serves as a slider callback for the compressor knee width. The setter runs on every call. A
 * refreshCompressor coroutine is launched only when the slider value and the State's current value
 * fall on different 0.05 steps.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

internal class CompressorKneeWidthChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val compressorKneeWidth: State<Float>,
    private val scope: CoroutineScope,
    private val sharedFunctionality: SharedFunctionality,
) : (Float) -> Unit {
    override fun invoke(sliderValue: Float) {
        val newValue = sliderValue
        equalizerSystemSettings.setCompressorKneeWidth(newValue)
        val currentValue = compressorKneeWidth.value
        // Re-apply the settings only when the value changes at a resolution of 0.05
        val factor = 20f
        // The 20.0f divisor has to equal factor. For example, 2.51 gives round(50.2) = 50, which
        // is 2.5, and 2.52 gives round(50.4) = 50, also 2.5, so no refresh is launched.
        val roundedCurrent = Math.round(currentValue * factor) / 20.0f
        val roundedNew = Math.round(newValue * factor) / 20.0f
        if (roundedCurrent != roundedNew) {
            scope.launch {
                refreshCompressor(equalizerSystemSettings, sharedFunctionality)
            }
        }
    }
}
