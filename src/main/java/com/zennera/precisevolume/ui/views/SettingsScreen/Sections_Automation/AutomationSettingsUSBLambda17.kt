package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.UsbAutomationViewModel
import unnamed.ZeroArgFunction

/**
 * Dismiss path: passes false to permissionRequested and saves no profile.
 */
internal object AutomationSettingsUSBLambda17 : ZeroArgFunction {
    override fun invoke(): Unit = run {
                        UsbAutomationViewModel.permissionRequested.h(false)
                    }
}
