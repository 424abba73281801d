/*
 * Runs as a field-less, no-argument callback that sets UsbAutomationViewModel.didSwipAndFailVar to
 * true, needing no view model instance.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlin.jvm.internal.Lambda
import unnamed.UsbAutomationViewModel

/* compiled from: AutomationSettingsUSB.kt */
internal class AutomationSettingsUSBLambda9 : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any {
        UsbAutomationViewModel.didSwipAndFailVar.setValue(true)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = AutomationSettingsUSBLambda9()
    }
}
