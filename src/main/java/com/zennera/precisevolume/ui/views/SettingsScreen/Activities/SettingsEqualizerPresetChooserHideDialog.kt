package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

/**
 * Handed to the confirm callback so it can close the dialog.
 */
internal class SettingsEqualizerPresetChooserHideDialog(private val showDialog: MutableBooleanState) : ZeroArgFunction {
    override fun invoke() {
        showDialog.value = false
    }
}
