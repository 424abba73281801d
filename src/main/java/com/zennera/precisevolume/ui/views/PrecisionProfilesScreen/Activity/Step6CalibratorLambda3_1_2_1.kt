/*
 * Finish handler. It calls startCalibration() first, then reads the profile's methodId, publishes
 * it to selectedDeviceFlow and stores it under the preferences key
 * precisionProfilesLastSuccessfulMethod. Because the read follows startCalibration(), any profile
 * change that call makes is what gets stored.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AppSettings
import unnamed.j.ObservableState
import unnamed.PrecisionProfile

class Step6CalibratorLambda3_1_2_1(
    private val currentlyEditingProfile: ObservableState,
    private val viewModel: PrecisionProfilesViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.startCalibration()

        val model = viewModel
        val profileID = (currentlyEditingProfile.value as PrecisionProfile).methodId
        model.selectedDeviceFlow.value = profileID
        AppSettings.getInstance().preferences.putString(
            "precisionProfilesLastSuccessfulMethod",
            profileID
        )
    }
}
