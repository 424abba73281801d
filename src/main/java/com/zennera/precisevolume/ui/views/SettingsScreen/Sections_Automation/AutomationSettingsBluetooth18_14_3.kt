package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ZeroArgFunction

/**
 * No-op callback. Calling it has no effect and returns Unit.
 */
internal object AutomationSettingsBluetooth18_14_3 : ZeroArgFunction {
    override fun invoke(): Any? {
        return Unit
    }
}
