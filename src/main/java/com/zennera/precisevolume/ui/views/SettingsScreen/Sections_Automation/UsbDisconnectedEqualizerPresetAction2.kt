package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ZeroArgFunction

/**
 * Does nothing; it fills one of the chooser's two trailing callback slots.
 */
internal object UsbDisconnectedEqualizerPresetAction2 : ZeroArgFunction {
    override fun invoke() {}
}
