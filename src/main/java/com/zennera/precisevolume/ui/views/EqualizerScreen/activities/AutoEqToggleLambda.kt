/*
 * Flips the auto-EQ setting: each call reads the current enabled state and passes its negation to
 * the settings object.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import androidx.compose.runtime.State

internal class AutoEqToggleLambda(private val equalizerSystemSettings: EqualizerSystemSettings, private val autoEQEnabled: State<Boolean>) : () -> Unit {
    override fun invoke() {
        equalizerSystemSettings.setAutoEqEnabled(!autoEQEnabled.value)
    }
}
