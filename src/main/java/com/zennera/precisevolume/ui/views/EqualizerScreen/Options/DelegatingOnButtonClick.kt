/*
 * Function object that forwards each invocation to the wrapped click callback.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Options

internal class DelegatingOnButtonClick(
    private val onButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onButtonClick()
    }
}
