package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import unnamed.OneArgFunction

/**
 * Shared toggle callback that ignores the new checked state entirely.
 */
internal object SettingsToggleNoopBoolean : OneArgFunction<Boolean> {
    override fun invoke(p1: Boolean) {
        // No-op
    }
}
