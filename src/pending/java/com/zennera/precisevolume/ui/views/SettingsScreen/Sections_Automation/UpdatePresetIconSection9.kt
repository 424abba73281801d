/*
 * Refreshes the selected preset's icon in the background through loadPresetIconSection9. It then
 * has the precision helper load the preset of the currently expanded profile. The icon work is
 * launched and not awaited, so loadPreset can run before the icon is updated.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Af0
import unnamed.AutomationProfile
import unnamed.KC0
import unnamed.StateDelegate
import unnamed.VolumePreset
import unnamed.lt

fun updatePresetIconSection9(
    viewModel: AutomationViewModel,
    currentlyExpandedProfile: Af0<AutomationProfile?>,
    selectedPreset: StateDelegate<VolumePreset?>,
    icon: StateDelegate<Int>,
) {
    // The background icon load starts only when a preset is selected. Even with none, the preset
    // is still loaded below.
    if (selectedPreset.value != null) {
        GlobalScope.launch(KC0.Q(lt.g(), AppScope.dispatcher)) {
            loadPresetIconSection9(selectedPreset, icon)
        }
    }
    val precisionHelper = viewModel.sharedFunctionality.precisionHelper
    val value = currentlyExpandedProfile.value
    // With no expanded profile, loadPreset receives an empty string as the UUID.
    val profileUUID = value?.uuid ?: ""
    precisionHelper.loadPreset(profileUUID)
    PreciseVolumeApplication.isInitialized
}
