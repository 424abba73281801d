package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import unnamed.AnimationScope2
import unnamed.CoroutineBuilders
import unnamed.ObservableState
import unnamed.OneArgFunction

internal class CompressorPreGainChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val compressorPreGain: ObservableState,
    private val scope: AnimationScope2,
    private val sharedFunctionality: SharedFunctionality,
) : OneArgFunction {
    override fun invoke(sliderValue: Any?) {
        // Throws if sliderValue is null or not a Number.
        val newValue = (sliderValue as Number).toFloat()
        // Saved first, so the stored pre-gain follows every slider step.
        equalizerSystemSettings.setCompressorPreGain(newValue)
        val currentValue = (compressorPreGain.value as Number).toFloat()
        // Re-apply the settings only when the value changes at a resolution of 0.05
        val factor = 20f
        // Negative values: -1.02 gives round(-20.4)=-20, so -1.0; -1.04 gives round(-20.8)=-21, so
        // -1.05.
        val roundedCurrent = Math.round(currentValue * factor) / 20.0f
        val roundedNew = Math.round(newValue * factor) / 20.0f
        if (roundedCurrent != roundedNew) {
            CoroutineBuilders.launch(scope) {
                VolumePrecisionManager.applyEqualizerSettings(equalizerSystemSettings, sharedFunctionality)
            }
        }
    }
}
