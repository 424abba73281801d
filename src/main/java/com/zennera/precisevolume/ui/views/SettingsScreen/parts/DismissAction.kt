/*
 * Function object that runs the stored onDismissRequest on every invocation.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

internal class DismissAction(private val onDismissRequest: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
