/*
 * Supplies button content for the USB permission dialog. Each invoke passes d.u two things: a
 * click object that closes over the incoming it callback, the view model and both device state
 * holders, and permissionDialogButtonContent.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.MutableObservableState
import androidx.compose.runtime.Composer

internal class AutomationSettingsUSBLambda18(
    private val currentDeviceName: MutableObservableState<Any?>,
    private val currentDeviceSerial: MutableObservableState<Any?>,
    private val viewModel: MainViewModel,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(`it`: Any?, composer: Any?, changed: Any?): Unit = run {
        // If it is not a Function1, the cast throws here during composition, not later on click.
        androidx.compose.material3.d.u(
            AutomationSettingsUSBLambda18Click(`it` as Function1<Any?, Any?>, viewModel, currentDeviceName, currentDeviceSerial),
            null, false, null, null, null, null, null, null,
            AutomationSettingsUSBComposables.permissionDialogButtonContent, composer as Composer, 805306368, 510
        )
    }
}
