package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

/** Value change handler that does nothing. */
internal object VolumeSliderNoOpValueChange : (Float) -> Unit {
    /**
     * A single shared instance serves every caller that ignores value changes.
     */
    override fun invoke(p1: Float) = Unit
}
