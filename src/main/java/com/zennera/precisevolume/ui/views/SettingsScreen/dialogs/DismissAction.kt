/*
 * Invokes the wrapped dismiss callback, discards its result, and always returns Unit.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs


internal class DismissAction(private val onDismissRequest: Function0<Any?>) : Function0<Any?> {
    override fun invoke(): Any {
        onDismissRequest.invoke()
        return Unit
    }
}
