/*
 * Callback that raises actionRequested on the date-time view model by setting it to true; it never
 * clears the flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.DateTimeAutomationViewModel

internal class AutomationSettingsDateTime33(private val dateTimeAutomationViewModel: DateTimeAutomationViewModel) :
    Function0<Unit> {
    override fun invoke() {
        dateTimeAutomationViewModel.actionRequested.value = true
    }
}
