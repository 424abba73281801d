/*
 * Serves as a slider callback for the compressor post-gain. It always passes the value to
 * setCompressorPostGain. Only when the rounded slider value and the rounded current State value
 * differ at 0.05 resolution does it launch refreshCompressor.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

internal class CompressorPostGainChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val compressorPostGain: State<Float>,
    private val scope: CoroutineScope,
    private val sharedFunctionality: SharedFunctionality,
) : (Float) -> Unit {
    override fun invoke(sliderValue: Float) {
        val newValue = sliderValue
        equalizerSystemSettings.setCompressorPostGain(newValue)
        val currentValue = compressorPostGain.value
        // Re-apply the settings only when the value changes at a resolution of 0.05
        val factor = 20f
        // Both values go through the same formula, so equal inputs never trigger a refresh. The
        // 20.0f divisor has to equal factor. For example, 0.98 becomes 1.0 and 1.01 also becomes
        // 1.0, so no refresh is launched.
        val roundedCurrent = Math.round(currentValue * factor) / 20.0f
        val roundedNew = Math.round(newValue * factor) / 20.0f
        if (roundedCurrent != roundedNew) {
            scope.launch {
                refreshCompressor(equalizerSystemSettings, sharedFunctionality)
            }
        }
    }
}
