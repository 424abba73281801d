package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ZeroArgFunction

object AutomationSettingsAppsLambda16_2_10: ZeroArgFunction {
    /**
     * No-op callback that always returns Unit.
     */
    override fun invoke():Any {
        return Unit
    }
}
