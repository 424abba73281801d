/*
 * Click handler that requests USB permission through the shared permission helper for the device
 * in PrecisionProfilesViewModel.usbDevice; when no device is stored, it does nothing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.util.PermissionHelper
import com.zennera.precisevolume.viewmodels.MainViewModel
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

internal class RemoveUsbPermissionAction(
    private val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        PrecisionProfilesViewModel.usbDevice?.let {
            PermissionHelper.requestUsbPermission(
                permissionHelper = viewModel.sharedFunctionality.permissionHelperUtil,
                device = it
            )
        }
    }
}
