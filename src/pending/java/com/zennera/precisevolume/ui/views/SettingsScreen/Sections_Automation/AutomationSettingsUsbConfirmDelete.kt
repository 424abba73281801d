/*
 * Confirming delete invokes onDelete with a callback that hides the dialog by publishing false to
 * the view model.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.UsbAutomationViewModel

class AutomationSettingsUsbConfirmDelete(private val onDelete: Function1<Any?, Any?>, private val usbAutomationViewModel: UsbAutomationViewModel) : Function0<Any?> {
    override fun invoke() {
        onDelete.invoke({
            usbAutomationViewModel.dialogVisible.publish(false)
            Unit
        })
    }
}
