package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

/**
 * A zero-argument callback that has no effect when it is invoked.
 */
internal object HeadphoneJackEmptyCallback : () -> Unit {
    override fun invoke() {

    }

}
