package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

/**
 * Dismiss only closes the dialog. No caller callback runs here.
 */
internal class SettingsEqualizerPresetChooserOnDismiss(private val showDialog: MutableBooleanState) : ZeroArgFunction {
    override fun invoke() {
        showDialog.value = false
    }
}
