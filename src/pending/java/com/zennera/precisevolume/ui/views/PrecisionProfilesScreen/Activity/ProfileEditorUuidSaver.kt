/*
 * Handles a new uuid for the profile under edit. It writes the uuid onto the current profile
 * object and recomputes the multiplier level and last-calibrated states from that profile. It then
 * saves the profile through sharedFunctionality.updateProfile, so the derived values and the saved
 * copy both see the new uuid; p2 is ignored.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.Function2
import unnamed.MutableValueState
import unnamed.ObservableState
import unnamed.PrecisionProfile
import unnamed.ProfileHelper

internal class ProfileEditorUuidSaver(
    private val currentlyEditingProfile: ObservableState<PrecisionProfile>,
    private val currentModeMultiplierLevel: MutableValueState<Any?>,
    private val currentModeLastCalibrated: MutableValueState<Any?>,
    private val sharedFunctionality: SharedFunctionality,
) : Function2<String, Int, Unit> {
    override fun invoke(uuid: String, p2: Int) {
        // The local name shadows the field, so the lines below read the field's value again
        // through this.
        val currentlyEditingProfile = currentlyEditingProfile.value
        currentlyEditingProfile.uuid = uuid
        val currentEditModesMultiplierLevels = currentModeMultiplierLevel
        currentEditModesMultiplierLevels.value = PrecisionProfilesViewModel.Companion.multiplierLevelOf(this.currentlyEditingProfile.value)
        currentModeLastCalibrated.value = ProfileHelper.lastCalibratedOf(this.currentlyEditingProfile.value)
        sharedFunctionality.updateProfile(this.currentlyEditingProfile.value)
    }
}
