/*
 * Forwards each invoke call to the wrapped onDismissRequest function, ignoring its return value.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs


// Dialog callback
internal class DialogDismissCallback(private val onDismissRequest: Function0<Any?>) : Function0<Any?> {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
