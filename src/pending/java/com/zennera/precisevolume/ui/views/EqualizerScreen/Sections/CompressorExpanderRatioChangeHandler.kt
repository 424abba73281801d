package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import unnamed.AnimationScope2
import unnamed.CoroutineBuilders
import unnamed.ObservableState
import unnamed.OneArgFunction

internal class CompressorExpanderRatioChangeHandler(
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val compressorExpanderRatio: ObservableState,
    private val scope: AnimationScope2,
    private val sharedFunctionality: SharedFunctionality,
) : OneArgFunction {
    override fun invoke(sliderValue: Any?) {
        // Throws if sliderValue is null or not a Number.
        val newValue = (sliderValue as Number).toFloat()
        // Set before comparing, so the stored ratio is current even when the change is too small.
        equalizerSystemSettings.setCompressorExpanderRatio(newValue)
        val currentValue = (compressorExpanderRatio.value as Number).toFloat()
        // Re-apply the settings only when the value changes at a resolution of 0.05
        val factor = 20f
        // Example: 3.0 to 3.03 gives round(60.6)=61, so 3.05 differs from 3.0 and triggers a
        // re-apply.
        val roundedCurrent = Math.round(currentValue * factor) / 20.0f
        val roundedNew = Math.round(newValue * factor) / 20.0f
        if (roundedCurrent != roundedNew) {
            CoroutineBuilders.launch(scope) {
                VolumePrecisionManager.applyEqualizerSettings(equalizerSystemSettings, sharedFunctionality)
            }
        }
    }
}
