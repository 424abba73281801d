package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import unnamed.AnimationScope2
import unnamed.CoroutineBuilders
import unnamed.ObservableState
import unnamed.OneArgFunction

internal class CompressorPostGainChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val compressorPostGain: ObservableState,
    private val scope: AnimationScope2,
    private val sharedFunctionality: SharedFunctionality,
) : OneArgFunction {
    override fun invoke(sliderValue: Any?) {
        // Throws if sliderValue is null or not a Number.
        val newValue = (sliderValue as Number).toFloat()
        // Saved first, so the stored post-gain follows every slider step.
        equalizerSystemSettings.setCompressorPostGain(newValue)
        val currentValue = (compressorPostGain.value as Number).toFloat()
        // Re-apply the settings only when the value changes at a resolution of 0.05
        val factor = 20f
        // Changes within one 0.05 step skip the re-apply: 0.51 and 0.52 give 10.2 and 10.4, both
        // rounding to 10.
        val roundedCurrent = Math.round(currentValue * factor) / 20.0f
        val roundedNew = Math.round(newValue * factor) / 20.0f
        if (roundedCurrent != roundedNew) {
            // The re-apply runs in a coroutine on scope.
            CoroutineBuilders.launch(scope) {
                VolumePrecisionManager.applyEqualizerSettings(equalizerSystemSettings, sharedFunctionality)
            }
        }
    }
}
