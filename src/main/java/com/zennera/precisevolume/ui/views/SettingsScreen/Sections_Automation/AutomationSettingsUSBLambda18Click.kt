/*
 * Defers the permission confirmation. On click, it builds an
 * AutomationSettingsUSBLambda18ClickAction from both device states and the view model and hands it
 * to the stored it callback, without running the action itself.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ObservableState

internal class AutomationSettingsUSBLambda18Click(
    private val it: Function1<Any?, Any?>,
    private val viewModel: MainViewModel,
    private val currentDeviceName: ObservableState<Any?>,
    private val currentDeviceSerial: ObservableState<Any?>,
) : Function0<Any?> {
    override operator fun invoke(): Unit {
        it.invoke(AutomationSettingsUSBLambda18ClickAction(currentDeviceName, currentDeviceSerial, viewModel))
    }
}
