/*
 * One-argument callback for the graphic EQ post-gain. On every call it stores the raw value in the
 * settings and marks the equalizer state unsaved. It saves the gain and refreshes the view state
 * on a background task only when the value rounded to 0.05 steps changes.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import unnamed.j.ObservableState

internal class GraphicEqPostGainAction(
    private val graphicEqPostGain: ObservableState,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val mainActivity: MainActivityKotlin,
) : Function1<Any?, Any?> {
    override fun invoke(newPostGain: Any?): Any {
        val gainValue = (newPostGain as Number).toFloat()
        // Both values are rounded to the nearest 0.05. For example, 1.02 becomes 1.0 and 1.03
        // becomes 1.05, so small drags within one step skip the save.
        val oldShownGain = Math.round((graphicEqPostGain.value as Number).toFloat() * 20f) / 20f
        val roundGainValue = Math.round(gainValue * 20f) / 20f
        with(equalizerSystemSettings) {
            this.graphicEqPostGain.value = gainValue
            markEqualizerStateUnsaved()
        }
        if (oldShownGain != roundGainValue) {
            AppUtils.launchOnAsyncThread {
                if (oldShownGain != roundGainValue) {
                    equalizerSystemSettings.saveGraphicEqPostGain()
                    mainActivity.mainViewModel.state.refresh()
                }
            }
        }
        return Unit
    }
}
