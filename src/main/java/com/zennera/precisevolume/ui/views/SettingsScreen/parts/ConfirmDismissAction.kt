/*
 * Wraps a dismiss callback in a function object that forwards each call.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

internal class ConfirmDismissAction(private val onDismissRequest: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
