/*
 * Stores a new compressor cutoff frequency from a Float callback, then calls refreshCompressor
 * with the same settings and shared functionality in a coroutine launched on the given scope.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CompressorCutoffChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val scope: CoroutineScope,
    private val sharedFunctionality: SharedFunctionality,
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        equalizerSystemSettings.setCompressorCutoffFrequency(p1)
        // The cutoff is set before the launch, so invoke returns without waiting for the refresh.
        scope.launch {
            refreshCompressor(equalizerSystemSettings, sharedFunctionality)
        }
    }
}
