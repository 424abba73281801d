/*
 * Wraps onDismissRequest as a Function0 object whose invoke only forwards the call.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts


internal class AutoEqAddedChooserDismissAction(
    private val onDismissRequest: Function0<Any?>,
) : Function0<Any?> {
    override operator fun invoke() {
        onDismissRequest()
    }
}
