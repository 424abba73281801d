package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.ZeroArgFunction

/**
 * Shared click callback that does nothing; one stateless instance serves every caller.
 */
internal object SettingsToggleNoopClick : ZeroArgFunction {
    override fun invoke() {
        // No-op
    }
}
