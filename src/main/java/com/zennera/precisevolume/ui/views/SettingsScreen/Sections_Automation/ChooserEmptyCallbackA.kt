/*
 * A callback that does nothing, given to the chooser as its finished handler.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

// Preset Chooser Interface
internal object ChooserEmptyCallbackA : () -> Unit {
    override fun invoke() {

    }

}
