package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ZeroArgFunction

/**
 * Does nothing; it is for callback slots that need a ZeroArgFunction.
 */
internal object UsbNoOpAction : ZeroArgFunction {
    override fun invoke() {}
}
