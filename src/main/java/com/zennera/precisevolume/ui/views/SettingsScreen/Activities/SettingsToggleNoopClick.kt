/*
 * Zero-argument callback that does nothing, for a required click slot.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities


internal object SettingsToggleNoopClick : Function0<Any?> {
    override fun invoke() {
        // No-op
    }
}
