package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlin.jvm.internal.Lambda
import unnamed.UsbAutomationViewModel
import unnamed.ZeroArgFunction

/* compiled from: AutomationSettingsUSB.kt */
internal class AutomationSettingsUSBLambda8(
    internal val usbAutomationViewModel: UsbAutomationViewModel
) : Lambda<Any?>(0), ZeroArgFunction {

    /**
     * This lambda only clears the retry-in-progress flag; it never sets it.
     */
    override fun invoke(): Any {
        usbAutomationViewModel.retryReadingTagInProgress.setValue(false)
        return Unit
    }
}
