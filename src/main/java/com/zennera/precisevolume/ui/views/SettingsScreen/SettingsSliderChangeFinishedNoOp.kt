/*
 * Stateless slider-finished callback whose invocation has no effect at all.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

internal object SettingsSliderChangeFinishedNoOp : Function0<Unit> {
    override fun invoke() {}
}
