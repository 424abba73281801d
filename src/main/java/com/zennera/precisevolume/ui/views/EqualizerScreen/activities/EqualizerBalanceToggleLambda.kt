/*
 * Toggles the equalizer from a callback that receives a Boolean, negating both the stored enabled
 * state and the received value before passing them to the settings.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import unnamed.ObservableState

internal class EqualizerBalanceToggleLambda(private val equalizerSystemSettings: EqualizerSystemSettings, private val EQUALIZER_ENABLED: ObservableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        equalizerSystemSettings.toggleEqualizerEnabled(!EQUALIZER_ENABLED.value, !value)
    }
}
