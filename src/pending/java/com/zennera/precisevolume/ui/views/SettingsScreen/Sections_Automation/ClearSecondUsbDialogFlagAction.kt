/*
 * Stateless callback that sets UsbAutomationViewModel's shared showSecondUsbDialog state to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.UsbAutomationViewModel

internal object ClearSecondUsbDialogFlagAction : Function0<Unit> {
    override fun invoke() {
        UsbAutomationViewModel.showSecondUsbDialog.value = false
    }
}
