/*
 * Click handler for one dropdown row: it closes the menu, records the chosen mode on the profile,
 * tells the caller, updates the test timestamp and saves the profile.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.PrecisionProfileData

internal class CalibrationMethodSelectorLambda2_2_1_2_2(private val onVisibilityChanged: Function1<Any?, Any?>, private val precisionProfileData: PrecisionProfileData, private val index: Int, private val onCalibrationModeChanged:  TwoArgFunction<String, Int, Unit>, private val viewModel: PrecisionProfilesViewModel, private val sharedFunctionality: SharedFunctionality): Function0<Any?> {
    override fun invoke() {
        // The menu is hidden first, so it closes even if a later step throws.
        onVisibilityChanged(false)
        // The mode name comes from PrecisionProfilesViewModel.getCalibrationModeName(index), not
        // from the displayed list. The same profile object is changed in place and then handed to
        // updateProfile.
        precisionProfileData.calibrationMode = PrecisionProfilesViewModel.getCalibrationModeName(index)
        onCalibrationModeChanged(PrecisionProfilesViewModel.getCalibrationModeName(index), index)
        viewModel.updateTestTimestamp()
        sharedFunctionality.updateProfile(precisionProfileData)
    }
}
