/*
 * Callback with an empty body, passed as the modal-closed action.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

object AutomationSettingsBluetooth18_3_4: () -> Unit {
    override fun invoke() {
    }
}
