/*
 * Has the same one-second delay and null-checked AutomationSync.notifyShared call as
 * notifySharedFunctionality, kept as a private function in this file.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.delay

private suspend fun showSharedFunctionalityLaterAgain(
    automationViewModel: AutomationViewModel,
    applicationContext: Context,
) {
    delay(1000)
    automationViewModel.sharedFunctionality?.let {
        AutomationSync.notifyShared(applicationContext, it)
    }
}
