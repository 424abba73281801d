/*
 * Composable that builds a TextButton labelled by CancelButtonLabel. Its click runs
 * CancelUsbDeleteAction with the it function received here, so the caller decides when the
 * delete-dialog flag is cleared.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.res.Resources

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

import unnamed.UsbAutomationViewModel

internal class UsbCancelButtonContent(
    private val usbAutomationViewModel: UsbAutomationViewModel,
    private val resources: Resources
) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override fun invoke(it: (() -> Unit) -> Unit) {
        TextButton(
            onClick = CancelUsbDeleteAction(
                it = it,
                usbAutomationViewModel = usbAutomationViewModel
            ),
            content = { CancelButtonLabel(resources = resources)(this) }
        )
    }
}
