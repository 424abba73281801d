/*
 * Renders d.d with the caller's content. Each click reads PrecisionProfilesViewModel.usbDevice at
 * that moment and, when it is non-null, passes it to PermissionHelper.requestUsbPermission along
 * with the helper util from sharedFunctionality.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.d
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.util.PermissionHelper
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

@Composable
fun UsbPermissionButton(
    sharedFunctionality: SharedFunctionality,
    dismiss: (() -> Unit) -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    d.d(
        onClick = {
            PrecisionProfilesViewModel.usbDevice?.let {
                PermissionHelper.requestUsbPermission(
                    sharedFunctionality.getPermissionHelperUtil(),
                    it
                )
            }
        },
        content = content,
    )
}
