/*
 * A shared no-op callback that does nothing when invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

internal object AutomationSettingsAppsEmptyAction: () -> Unit {
    override fun invoke() {
    }
}
