/*
 * Stateless callback object whose invoke has no effect.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

internal object AutomationSettingsBluetooth18_10_3 : () -> Unit {
    override fun invoke() {
        // No action
    }
}
