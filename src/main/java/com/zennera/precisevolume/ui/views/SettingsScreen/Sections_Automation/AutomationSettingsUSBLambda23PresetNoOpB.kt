package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ZeroArgFunction

/**
 * Do-nothing callback, a separate shared instance from NoOpA.
 */
internal object AutomationSettingsUSBLambda23PresetNoOpB : ZeroArgFunction {
    override operator fun invoke(): Unit = run {
            // NO-Op
        }
}
