/*
 * Ignores its argument and passes true to the held view model's pendingPermission through h on
 * every call.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.UsbAutomationViewModel

internal class AutomationSettingsUSBLambda22(
    private val usbAutomationViewModel: UsbAutomationViewModel,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Unit = run {
                            usbAutomationViewModel.pendingPermission.h(true)
                        }
}
