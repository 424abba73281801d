/*
 * Forwards each invocation to onDismissRequest, like DismissAction but as a separate class.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

internal class DismissActionAlt(private val onDismissRequest: () -> Unit) : () -> Unit{
    override fun invoke() {
        onDismissRequest()
    }
}
