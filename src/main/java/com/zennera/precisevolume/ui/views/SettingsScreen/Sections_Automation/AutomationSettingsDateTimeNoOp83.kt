package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ZeroArgFunction

class AutomationSettingsDateTimeNoOp83 : ZeroArgFunction {
    override fun invoke(): Any? = Unit

    companion object {
        /**
         * One shared instance, so callers never allocate a new no-op.
         */
        @JvmField val noOpInstance: AutomationSettingsDateTimeNoOp83 = AutomationSettingsDateTimeNoOp83()
    }
}
