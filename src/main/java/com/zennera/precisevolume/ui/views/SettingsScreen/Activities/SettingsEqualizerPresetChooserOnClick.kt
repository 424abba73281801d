package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

/**
 * Opens the preset dialog after running the caller's handler, so that handler runs while
 * showDialog still holds its old value.
 */
internal class SettingsEqualizerPresetChooserOnClick(private val showDialog: MutableBooleanState, private val onClicked: ZeroArgFunction) :
    ZeroArgFunction {
    override fun invoke() {
        onClicked.invoke()
        showDialog.value = true
    }
}
