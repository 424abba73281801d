/*
 * Cancel click handler that passes a callback clearing the delete-dialog flag to the supplied it
 * function instead of running that callback directly.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.UsbAutomationViewModel

internal class CancelUsbDeleteAction(
    private val it: (() -> Unit) -> Unit,
    private val usbAutomationViewModel: UsbAutomationViewModel
) : Function0<Unit> {
    override fun invoke() {
        it(ClearDeleteFlagOnCancel(usbAutomationViewModel = usbAutomationViewModel))
    }
}
