/*
 * A stateless singleton that passes false to UsbAutomationViewModel.permissionRequested through h
 * and does nothing else.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.UsbAutomationViewModel

internal object AutomationSettingsUSBLambda17 : Function0<Any?> {
    override fun invoke(): Unit = run {
                        UsbAutomationViewModel.permissionRequested.h(false)
                    }
}
