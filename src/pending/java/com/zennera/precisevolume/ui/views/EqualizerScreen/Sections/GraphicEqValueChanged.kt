/*
 * Handles a new value for one graphic-equalizer band. It stores the value in level, writes it to
 * band index in EqualizerSystemSettings and applies the settings at once. A coroutine in scope
 * then compares the new value with the band's stored gain and advances the view model's shared
 * change counter when the two differ at one decimal.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AnimationScope2
import unnamed.CoroutineBuilders
import unnamed.MutableBooleanState

internal class GraphicEqValueChanged(
    private val level: MutableBooleanState,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val index: Int,
    private val scope: AnimationScope2,
    private val graphicEQGainLevels: Map<Int, Short>,
    private val mainViewModel: MainViewModel
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any) {
        val value = (obj as Number).toFloat()
        level.value = value
        equalizerSystemSettings.setBandLevel(index, value, true, true)
        equalizerSystemSettings.applySettings()
        CoroutineBuilders.launch(scope) {
            // A band that is missing from the map counts as a stored gain of 0.
            val previousValue: Short = graphicEQGainLevels.get(index) ?: 0
            val previousLevel: Float = previousValue / 1000.0f
            // Both values are divided by 1000 before comparing. For example, a stored 1250 becomes
            // 1.25 and a new 1300 becomes 1.3.
            val newValue = value / 1000f

            val roundedPreviousValue: Float = roundToOneDecimal(previousLevel)
            val roundedNewValue = roundToOneDecimal(newValue)

            // Bump the counter only when the level changes at one-decimal precision
            if (roundedPreviousValue != roundedNewValue) {
                val changeCounter = mainViewModel.sharedFunctionality.graphicEqChangeCounter
                // Each detected change raises the counter by 0.1, so it takes a new value every
                // time.
                changeCounter.setValue(changeCounter.getValue() + 0.1f)
            }
        }
    }

    // Function to round a float to one decimal place
    private fun roundToOneDecimal(volume: Float): Float {
        // Halves round up because Math.round on a Float gives an Int. For example, 1.25 gives
        // 12.5, which rounds to 13 and then 1.3, while -1.25 gives -12.5, which rounds to -12 and
        // then -1.2.
        return Math.round(volume * 10) / 10.0f
    }

}
