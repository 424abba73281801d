package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import unnamed.ObservableState

internal class AutoEqToggleLambda(private val equalizerSystemSettings: EqualizerSystemSettings, private val autoEQEnabled: ObservableState<Boolean>) : () -> Unit {
    /**
     * Flips from the current state; the new value is the negation of autoEQEnabled.
     */
    override fun invoke() {
        equalizerSystemSettings.setAutoEqEnabled(!autoEQEnabled.value)
    }
}
