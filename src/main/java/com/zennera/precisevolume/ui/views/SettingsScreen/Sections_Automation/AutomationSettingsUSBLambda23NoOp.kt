package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ZeroArgFunction

/**
 * Do-nothing callback; as an object, one instance is shared.
 */
internal object AutomationSettingsUSBLambda23NoOp : ZeroArgFunction {
    override operator fun invoke(): Unit = run {
            // No Operation
        }
}
