/*
 * Callback whose invoke does nothing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

object AutomationSettingsBluetooth18_5: () -> Unit {
    override fun invoke() {

    }
}
