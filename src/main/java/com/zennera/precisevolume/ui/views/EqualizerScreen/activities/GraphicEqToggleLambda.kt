package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import unnamed.ObservableState

internal class GraphicEqToggleLambda(private val equalizerSystemSettings: EqualizerSystemSettings, private val graphicEQEnabled: ObservableState<Boolean>) : () -> Unit {
    /**
     * Flips from the current state, so repeated calls alternate on and off.
     */
    override fun invoke() {
        equalizerSystemSettings.setGraphicEqEnabled(!graphicEQEnabled.value)
    }
}
