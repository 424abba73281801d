/*
 * Waits 100 ms, then posts a DeferredAction to AppScope. The action carries the deleting flag, the
 * view model and the code 11, so the work runs later, outside this coroutine.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.delay
import unnamed.DeferredAction
import unnamed.StateDelegate

suspend fun on_usbAutomation_profilesItemRequestDelete(
    isCurrentlyDeleting: StateDelegate<Boolean>,
    viewModel: AutomationViewModel,
) {
    delay(75 + 25)
    AppScope.post(DeferredAction(isCurrentlyDeleting, viewModel, 11))
}
