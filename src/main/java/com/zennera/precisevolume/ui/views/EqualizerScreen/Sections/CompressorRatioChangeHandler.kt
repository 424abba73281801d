/*
 * Writes each new compressor ratio into the settings and marks the equalizer state unsaved, then
 * launches a compressor refresh only when the rounded ratio moves to a different 0.05 step.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

internal class CompressorRatioChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val compressorRatio: State<Float>,
    private val scope: CoroutineScope,
    private val sharedFunctionality: SharedFunctionality
) : (Float) -> Unit {

    override fun invoke(it: Float) {
        // Unlike the other compressor handlers, which call one setter, this writes the ratio state
        // directly and flags unsaved itself.
        equalizerSystemSettings.compressorRatio.value = it
        equalizerSystemSettings.markEqualizerStateUnsaved()

        // Only refresh when the value moves to another 0.05 step
        val oldTwentieth = Math.round(compressorRatio.value * 20) / 20f
        val newTwentieth = Math.round(it * 20) / 20f
        // For example, 2.02 and 2.04 both round to 2.05, so nothing is launched.
        if (oldTwentieth != newTwentieth) {
            scope.launch {
                refreshCompressorRatio(equalizerSystemSettings, sharedFunctionality)
            }
        }
    }
}
