package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ZeroArgFunction

class AutomationSettingsDateTimeNoOp82 : ZeroArgFunction {
    override fun invoke(): Any? = Unit

    companion object {
        /**
         * Shared instance for a required callback that should do nothing.
         */
        @JvmField val noOpInstance: AutomationSettingsDateTimeNoOp82 = AutomationSettingsDateTimeNoOp82()
    }
}
