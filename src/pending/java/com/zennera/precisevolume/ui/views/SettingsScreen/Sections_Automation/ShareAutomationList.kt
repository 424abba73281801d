/*
 * After one second, applies the repository's current standard profile list through AutomationSync.
 * It then starts a coroutine that notifies shared functionality after a further second.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun shareAutomationList(
    automationViewModel: AutomationViewModel,
    applicationContext: Context,
) {
            delay(1000)
            // The list is read at call time, after the delay.
            AutomationSync.applyProfiles(applicationContext, automationViewModel.sharedFunctionality.automationsRepository().standard.value)
    FI.c.launch(lt.g() + AppScope.context) {
        notifySharedFunctionality(automationViewModel, applicationContext)
    }
}
