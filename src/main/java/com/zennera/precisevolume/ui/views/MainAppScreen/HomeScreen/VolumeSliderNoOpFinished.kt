/*
 * A finish callback whose invocation has no effect and returns Unit.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

internal object VolumeSliderNoOpFinished : () -> Unit {
    override fun invoke() = Unit
}
