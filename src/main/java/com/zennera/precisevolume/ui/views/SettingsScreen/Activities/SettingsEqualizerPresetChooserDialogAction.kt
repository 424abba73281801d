package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState
import unnamed.OneArgFunction

internal class SettingsEqualizerPresetChooserDialogAction(private val it: OneArgFunction, private val showDialog: MutableBooleanState) :
    Function0<Any?> {
    /**
     * The dialog closes only if the callback invokes the hide function it receives.
     */
    override fun invoke() {
        it.invoke(SettingsEqualizerPresetChooserHideDialog(showDialog))
    }
}
