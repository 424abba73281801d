package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.MutableBooleanState
import unnamed.ZeroArgFunction

class AutomationSettingsDateTimeLambda911(
    private val showRepeatEveryDialog: MutableBooleanState,
) : ZeroArgFunction {
    override fun invoke(): Any? {
        // Only ever sets the flag to true; nothing here clears it.
        showRepeatEveryDialog.value = true
        return Unit
    }
}
