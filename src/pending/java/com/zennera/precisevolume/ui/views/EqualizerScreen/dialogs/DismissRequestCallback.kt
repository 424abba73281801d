/*
 * c forwards to onDismissRequest and always returns Unit, ignoring the forwarded call's own
 * result.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs


internal class DismissRequestCallback(
    private val onDismissRequest: Function0<Any?>,
) : Function0<Any?> {
    override fun c(): Any? {
        onDismissRequest.c()
        return Unit
    }
}
