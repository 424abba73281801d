package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import unnamed.AnimationScope2
import unnamed.CoroutineBuilders
import unnamed.ObservableState
import unnamed.OneArgFunction

internal class CompressorNoiseGateThresholdChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val compressorNoiseGateThreshold: ObservableState,
    private val scope: AnimationScope2,
    private val sharedFunctionality: SharedFunctionality,
) : OneArgFunction {
    override fun invoke(sliderValue: Any?) {
        // Throws if sliderValue is null or not a Number.
        val newValue = (sliderValue as Number).toFloat()
        // Saved first, so the stored threshold follows the slider even when re-apply is skipped.
        equalizerSystemSettings.setCompressorNoiseGateThreshold(newValue)
        val currentValue = (compressorNoiseGateThreshold.value as Number).toFloat()
        // Re-apply the settings only when the value changes at a resolution of 0.05
        val factor = 20f
        // Example: 2.01 and 2.02 give round(40.2)=40 and round(40.4)=40, both 2.0, so nothing is
        // re-applied.
        val roundedCurrent = Math.round(currentValue * factor) / 20.0f
        val roundedNew = Math.round(newValue * factor) / 20.0f
        if (roundedCurrent != roundedNew) {
            CoroutineBuilders.launch(scope) {
                VolumePrecisionManager.applyEqualizerSettings(equalizerSystemSettings, sharedFunctionality)
            }
        }
    }
}
