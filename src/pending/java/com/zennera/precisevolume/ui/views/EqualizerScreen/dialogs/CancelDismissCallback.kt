/*
 * Calling c invokes onDismissRequest once and returns Unit, discarding whatever that call
 * returned.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs


internal class CancelDismissCallback(
    private val onDismissRequest: Function0<Any?>,
) : Function0<Any?> {
    override fun c(): Any? {
        onDismissRequest.c()
        return Unit
    }
}
