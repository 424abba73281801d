/*
 * Runs the wrapped onDismissRequest on invoke; PickerDismissRequest hands one to its DialogScope.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs


internal class PickerDismissCallback(private val onDismissRequest: Function0<Any?>) : Function0<Any?> {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
