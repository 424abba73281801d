/*
 * Sets the view model's countdown flag to false and its dialog flag to true, then creates a new
 * headset profile.
 */
package com.zennera.precisevolume.receivers

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

fun headphoneJackProfileTask(sharedFunctionality: SharedFunctionality) {
    PrecisionProfilesViewModel.countdownFlowFlag.value =
        false
    PrecisionProfilesViewModel.dialogFlow.value =
        true

    sharedFunctionality.createNewProfile_Headset()
}
