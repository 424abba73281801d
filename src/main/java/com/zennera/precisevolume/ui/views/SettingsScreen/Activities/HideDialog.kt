package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

internal class HideDialog(
    private val showDialog: MutableBooleanState
) : ZeroArgFunction {
    /**
     * Clearing the shared flag closes the dialog that reads showDialog.
     */
    override fun invoke(): Any {
        showDialog.value = false
        return Unit
    }
}
