package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

internal class ClickAndShowDialog(
    private val onClicked: ZeroArgFunction,
    private val showDialog: MutableBooleanState
) : ZeroArgFunction {
    /**
     * Runs the caller's handler before raising the flag that opens the dialog.
     */
    override fun invoke(): Any {
        onClicked.invoke()
        showDialog.value = true
        return Unit
    }
}
