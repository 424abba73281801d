/*
 * Stores each new compressor release time, then launches a compressor refresh in the given scope
 * only when the rounded value moves to a different 0.05 step.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

internal class CompressorReleaseChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val compressorReleaseTime: State<Float>,
    private val scope: CoroutineScope,
    private val sharedFunctionality: SharedFunctionality
) : (Float) -> Unit {

    override fun invoke(it: Float) {
        // The setting is updated on every call, whether or not a refresh follows.
        equalizerSystemSettings.setCompressorReleaseTime(it)

        // Only refresh when the value moves to another 0.05 step
        val oldTwentieth = Math.round(compressorReleaseTime.value * 20) / 20f
        val newTwentieth = Math.round(it * 20) / 20f
        // For example, old 1.20 and new 1.22 both give 1.2 and skip, while 1.23 gives 1.25 and
        // launches.
        if (oldTwentieth != newTwentieth) {
            scope.launch {
                refreshCompressorRelease(equalizerSystemSettings, sharedFunctionality)
            }
        }
    }
}
