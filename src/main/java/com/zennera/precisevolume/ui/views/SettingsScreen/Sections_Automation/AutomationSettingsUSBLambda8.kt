/*
 * Runs as a no-argument callback that sets the view model's retryReadingTagInProgress to false, so
 * repeated calls leave the same state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlin.jvm.internal.Lambda
import unnamed.UsbAutomationViewModel

/* compiled from: AutomationSettingsUSB.kt */
internal class AutomationSettingsUSBLambda8(
    internal val usbAutomationViewModel: UsbAutomationViewModel
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any {
        usbAutomationViewModel.retryReadingTagInProgress.setValue(false)
        return Unit
    }
}
