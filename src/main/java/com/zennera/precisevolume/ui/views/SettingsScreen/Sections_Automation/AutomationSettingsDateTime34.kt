/*
 * One-argument callback that sets callbackActionRequested on the date-time view model to true
 * whenever it is invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.DateTimeAutomationViewModel

internal class AutomationSettingsDateTime34(private val dateTimeAutomationViewModel: DateTimeAutomationViewModel) :
    Function1<Function0<Unit>, Unit> {
    override fun invoke(it: Function0<Unit>) {
        dateTimeAutomationViewModel.callbackActionRequested.value = true
    }
}
