/*
 * Stores the profile being edited. It reads currentlyExpandedProfile, or creates a blank profile
 * when that is null. It replaces every usbProfiles entry with the same id in a fresh copy passed
 * back through h, then saves the USB profiles.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.util.AutomationProfilesManager
import com.zennera.precisevolume.viewmodels.MainViewModel
import java.util.UUID
import unnamed.MutableObservableState
import unnamed.UsbAutomationProfile

internal class AutomationSettingsUSBLambda21(
    private val currentlyExpandedProfile: MutableObservableState<Any?>,
    private val viewModel: MainViewModel,
) : Function0<Any?> {
    override fun invoke(): Unit = run {
                    val automationManager = viewModel.sharedFunctionality.automationProfilesManager
                    // A non-null value that is not a UsbAutomationProfile throws
                    // ClassCastException here.
                    var newOrUpdatedProfile = currentlyExpandedProfile.value as UsbAutomationProfile?

                    if (newOrUpdatedProfile == null) {
                        // The blank profile has an empty serial and name. Its new random id will
                        // not match any stored entry, so the loop changes nothing and only the
                        // save runs.
                        newOrUpdatedProfile = UsbAutomationProfile(
                            UUID.randomUUID().toString(),
                            "",
                            ""
                        )
                    }

                    // Replace the stored profile that has the same id
                    val usbProfilesL = automationManager.usbProfiles
                    for(i in usbProfilesL.value.indices) {
                        val application = PreciseVolumeApplication.currentApplication
                        // Each match copies the current list value. If two entries share the id,
                        // both are replaced, and the second copy is built from the first.
                        if (newOrUpdatedProfile.id == usbProfilesL.value[i].id) {
                            val usbProfilesL_value = usbProfilesL.value.toMutableList()
                            usbProfilesL_value[i] = newOrUpdatedProfile
                            usbProfilesL.h(usbProfilesL_value)
                        }
                    }
                    viewModel.sharedFunctionality.automationProfilesManager.saveUsbProfiles()
                }
}
