/*
 * Callback that sets the view model's shouldShowDeleteUsbProfileDialog state to false;
 * ClearDeleteFlagOnCancel and ClearDeletingFlagAction make the identical write.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.UsbAutomationViewModel

internal class ClearDeleteFlagAction(
    private val usbAutomationViewModel: UsbAutomationViewModel
) : () -> Unit {
    override fun invoke() {
        usbAutomationViewModel.shouldShowDeleteUsbProfileDialog.value = false
    }
}
