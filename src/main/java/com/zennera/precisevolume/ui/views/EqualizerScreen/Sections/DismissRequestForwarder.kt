/*
 * Wraps a dismiss callback as a function object that calls it unchanged on each invoke.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

internal class DismissRequestForwarder(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
