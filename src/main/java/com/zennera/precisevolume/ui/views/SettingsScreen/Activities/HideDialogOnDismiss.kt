package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

internal class HideDialogOnDismiss(
    private val showDialog: MutableBooleanState
) : ZeroArgFunction {
    /**
     * Passed to dismiss callbacks; clearing the flag is its only effect.
     */
    override fun invoke(): Any {
        showDialog.value = false
        return Unit
    }
}
