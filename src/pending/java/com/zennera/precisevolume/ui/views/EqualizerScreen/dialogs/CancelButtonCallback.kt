/*
 * Invoking c hands it a CancelDismissCallback around onDismissRequest, then returns Unit whatever
 * it.k returned.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs


internal class CancelButtonCallback(
    private val onDismissRequest: Function0<Any?>,
    private val it: Function1<Any?, Any?>,
) : Function0<Any?> {
    override fun c(): Any? {
        it.k(CancelDismissCallback(onDismissRequest))
        return Unit
    }
}
