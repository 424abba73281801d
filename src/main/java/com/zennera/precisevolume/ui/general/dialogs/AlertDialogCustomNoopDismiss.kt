/*
 * Dismiss callback that does nothing and returns Unit when invoked.
 */
package com.zennera.precisevolume.ui.general.dialogs


object AlertDialogCustomNoopDismiss : Function0<Any?> {
    override fun invoke(): Any {
        return Unit
    }
}
