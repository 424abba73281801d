/*
 * Click action for the reset button: it runs the caller's reset callback, then lowers the target
 * rotation that TopBarActions animates toward.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.PreciseVolumeApplication

internal class ResetClickHandler(
    private val rotationState: MutableState<Float>,
    private val onResetPressed: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        val app = PreciseVolumeApplication.currentApplication
        onResetPressed()
        // Spin the reset icon back by one full turn
        val current = rotationState.value
        // Each click subtracts again (0 to -360 to -720), so the target always changes and a new
        // spin starts.
        rotationState.value = current - 360f
    }
}
