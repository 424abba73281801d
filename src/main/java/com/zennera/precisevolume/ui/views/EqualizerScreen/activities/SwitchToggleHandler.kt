/*
 * Decides what flipping the equalizer switch does: while anyVisible is true and the equalizer is
 * on, it runs the reset callback instead of toggling, and the requested value is ignored.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

internal class SwitchToggleHandler(
    private val anyVisible: Boolean,
    private val equalizerEnabled: Boolean,
    private val onEqualizerToggled: Function1<Boolean, Unit>,
    private val onResetPressed: Function0<Unit>,
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        if (anyVisible && equalizerEnabled) {
            onResetPressed()
        } else {
            onEqualizerToggled(enabled)
        }
    }
}
