package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ZeroArgFunction

/**
 * Does nothing; it fills the chooser's last callback slot.
 */
internal object UsbDisconnectedEqualizerPresetAction3 : ZeroArgFunction {
    override fun invoke() {}
}
