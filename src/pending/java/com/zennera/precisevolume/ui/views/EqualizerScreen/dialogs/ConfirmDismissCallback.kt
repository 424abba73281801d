/*
 * Runs onDismissRequest when c is called; ConfirmRenameCallback passes an instance of this to
 * `it`.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs


internal class ConfirmDismissCallback(
    private val onDismissRequest: Function0<Any?>,
) : Function0<Any?> {
    override fun c(): Any? {
        onDismissRequest.c()
        return Unit
    }
}
