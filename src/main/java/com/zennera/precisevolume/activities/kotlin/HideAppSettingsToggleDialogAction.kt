package com.zennera.precisevolume.activities.kotlin

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

class HideAppSettingsToggleDialogAction(private val showAppSettingsToggleDialog: MutableBooleanState) : ZeroArgFunction {
    /**
     * Hides the app-settings toggle dialog; calling it when already hidden changes nothing.
     */
    override operator fun invoke() {
        showAppSettingsToggleDialog.value = false
    }
}
