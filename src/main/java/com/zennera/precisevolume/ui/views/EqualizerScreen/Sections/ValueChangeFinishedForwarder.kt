/*
 * Forwards each invocation to the wrapped value-change-finished callback with no added behaviour.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

internal class ValueChangeFinishedForwarder(
    private val onValueChangeFinished: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onValueChangeFinished()
    }
}
