/*
 * Runs the wrapped onDismissRequest function when invoked and discards whatever it returns.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs


internal class ConfirmDismissCallback(private val onDismissRequest: Function0<Any?>) : Function0<Any?> {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
