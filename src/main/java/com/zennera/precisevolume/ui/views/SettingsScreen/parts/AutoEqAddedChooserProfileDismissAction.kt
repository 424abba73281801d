/*
 * Wraps onDismissRequest for AutoEqAddedChooserProfileClickAction, which hands it to dialogScope
 * on a tap.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts


internal class AutoEqAddedChooserProfileDismissAction(
    private val onDismissRequest: Function0<Any?>,
) : Function0<Any?> {
    override operator fun invoke() {
        onDismissRequest()
    }
}
