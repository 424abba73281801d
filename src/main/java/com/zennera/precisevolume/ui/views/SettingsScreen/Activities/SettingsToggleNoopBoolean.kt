/*
 * Boolean callback that ignores its argument and does nothing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities


internal object SettingsToggleNoopBoolean : OneArgFunction<Boolean> {
    override fun invoke(p1: Boolean) {
        // No-op
    }
}
