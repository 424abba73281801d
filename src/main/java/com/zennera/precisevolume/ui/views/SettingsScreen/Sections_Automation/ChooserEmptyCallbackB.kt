package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

/**
 * A callback that does nothing, given to the chooser as its dismiss handler.
 */
internal object ChooserEmptyCallbackB : () -> Unit {
    override fun invoke() {

    }

}
