/*
 * Wraps onDismissRequest as a Function0 object whose invoke only calls it.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts


internal class AutoEqAddedChooserCancelDismissAction(
    private val onDismissRequest: Function0<Any?>,
) : Function0<Any?> {
    override operator fun invoke() {
        onDismissRequest()
    }
}
