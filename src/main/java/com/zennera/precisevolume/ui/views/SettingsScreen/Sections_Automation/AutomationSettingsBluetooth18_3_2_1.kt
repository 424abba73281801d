/*
 * Handles a pick in the connected-preset selector. It puts the picked preset into the shared
 * selectedPreset state and writes its uuid into the expanded profile. Then, in a GlobalScope
 * coroutine, it resolves the preset's white icon resource. If the displayed or stored icon differs
 * from that resource, it stores an icon id on the preset and updates the shared icon state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BluetoothAutomationProfilesData
import unnamed.VolumePresetData
import unnamed.getRes

class AutomationSettingsBluetooth18_3_2_1(private val selectedPreset: MutableState<VolumePresetData?>, private val icon: MutableState<Int>, private val currentlyExpandedProfile: State<BluetoothAutomationProfilesData?>): (VolumePresetData) -> Unit {
    override fun invoke(selectedVolumePreset: VolumePresetData) {
        selectedPreset.value = selectedVolumePreset

        // Does nothing when no profile is expanded; the profile object is changed in place, and
        // nothing here persists it.
        currentlyExpandedProfile.value?.connectedSelectedVolumePresetUUID = selectedVolumePreset.uuid

        selectedPreset.value?.let {
            // With its own Job on GlobalScope, this coroutine is tied to no caller, so it keeps
            // running after the screen leaves composition.
            GlobalScope.launch(Job() + AppUtils.asyncDispatcher) {
                val app = PreciseVolumeApplication.currentApplication
                // The icon is resolved from and stored into the preset captured at launch.
                val iconId = getRes(it.icon, "_white", app.applicationContext)
                val maudioRecommendIconData = it.iconId
                // Example: shown 0, resolved 42, stored 42 runs the update because the shown icon
                // differs; shown, resolved and stored all 42 skips it.
                if (icon.value != iconId || maudioRecommendIconData == null || maudioRecommendIconData != iconId) {
                    withContext(AppUtils.asyncDispatcher) {
                        // A nonzero resolved id is stored as is; a 0 result stores ic_tune_white
                        // while a preset is selected.
                        it.iconId = if (iconId != 0) {
                            iconId
                        } else if (selectedPreset.value != null) {
                            R.drawable.ic_tune_white
                        } else {
                            R.drawable.ic_check_settings_new_m3_40px
                        }
                        // The state receives the resolved id, not the fallback stored above, so a
                        // 0 result leaves icon.value at 0.
                        icon.value = iconId
                    }
                }
            }
        }

    }
}
