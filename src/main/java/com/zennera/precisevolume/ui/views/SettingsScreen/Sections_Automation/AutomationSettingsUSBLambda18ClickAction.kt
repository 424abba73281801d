/*
 * Adds the detected USB device as a new automation profile. It passes false to permissionRequested
 * via h, builds a profile with a random UUID id, the serial and the name, puts it at the front of
 * a copy of usbProfiles, hands that copy back through h, and saves.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.util.AutomationProfilesManager
import com.zennera.precisevolume.viewmodels.MainViewModel
import java.util.UUID
import unnamed.ObservableState
import unnamed.UsbAutomationProfile
import unnamed.UsbAutomationViewModel

internal class AutomationSettingsUSBLambda18ClickAction(
    private val currentDeviceName: ObservableState<Any?>,
    private val currentDeviceSerial: ObservableState<Any?>,
    private val viewModel: MainViewModel
) : Function0<Any?> {
    override fun invoke() {
        UsbAutomationViewModel.permissionRequested.h(false)
        val automationManager = viewModel.sharedFunctionality.automationProfilesManager
        // Both values must be non-null Strings. Otherwise a ClassCastException is thrown after the
        // h(false) call but before the profile list is touched.
        val currentDeviceName = currentDeviceName.value as String
        val currentDeviceSerial = currentDeviceSerial.value as String
        val defaultProfile = UsbAutomationProfile(
            UUID.randomUUID().toString(),
            currentDeviceSerial,
            currentDeviceName
        )

        val usbProfilesL = automationManager.usbProfiles
        val usbProfilesL_value = usbProfilesL.value.toMutableList()
        usbProfilesL_value.add(0, defaultProfile)
        usbProfilesL.h(usbProfilesL_value)
        viewModel.sharedFunctionality.automationProfilesManager.saveUsbProfiles()
    }
}
