package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.ZeroArgFunction

/**
 * Shared no-op, passed where presetSelectionRow needs a callback that should do nothing.
 */
internal object EmptyAction : ZeroArgFunction {
    override fun invoke() {}
}
