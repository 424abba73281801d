/*
 * Flips the graphic EQ setting: each call reads the current enabled state and passes its negation
 * to the settings object.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import androidx.compose.runtime.State

internal class GraphicEqToggleLambda(private val equalizerSystemSettings: EqualizerSystemSettings, private val graphicEQEnabled: State<Boolean>) : () -> Unit {
    override fun invoke() {
        equalizerSystemSettings.setGraphicEqEnabled(!graphicEQEnabled.value)
    }
}
