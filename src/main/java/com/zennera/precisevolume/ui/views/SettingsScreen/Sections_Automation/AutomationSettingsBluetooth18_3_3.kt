/*
 * Callback with an empty body, passed as the modal-opened action.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

object AutomationSettingsBluetooth18_3_3: () -> Unit {
    override fun invoke() {

    }
}
