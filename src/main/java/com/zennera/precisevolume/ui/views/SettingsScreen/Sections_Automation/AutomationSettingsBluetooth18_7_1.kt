/*
 * Suspending block taking a CoroutineScope, as LaunchedEffect supplies. If a preset is selected,
 * it starts a GlobalScope coroutine that resolves the preset's white icon resource. When the shown
 * or stored icon differs from that resource, the coroutine stores an icon id on the preset and
 * updates the icon state. Afterwards the block looks up the preset named by the profile's
 * disconnectedSelectedVolumePresetUUID.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BluetoothAutomationProfilesData
import unnamed.VolumePresetData
import unnamed.getRes

class AutomationSettingsBluetooth18_7_1(private val viewModel: MainViewModel,
                                        private val currentlyExpandedProfile: State<BluetoothAutomationProfilesData?>,
                                        private val selectedPreset: MutableState<VolumePresetData?>,
                                        private val icon: MutableState<Int>
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // With no selected preset the icon refresh is skipped, and only the lookup below runs.
        selectedPreset.value?.let {
            // The launch returns at once, so invoke does not wait for the icon work; the scope
            // parameter plays no part.
            GlobalScope.launch(Job() + AppUtils.asyncDispatcher) {
                val app = PreciseVolumeApplication.currentApplication
                val iconId = getRes(it.icon, "_white", app.applicationContext)
                val maudioRecommendIconData = it.iconId
                // Example: shown 7, resolved 7, stored null runs the refresh because nothing is
                // stored yet.
                if (icon.value != iconId || maudioRecommendIconData == null || maudioRecommendIconData != iconId) {
                    withContext(AppUtils.asyncDispatcher) {
                        // A 0 from getRes stores ic_tune_white instead while a preset is selected.
                        it.iconId = if (iconId != 0) {
                            iconId
                        } else if (selectedPreset.value != null) {
                            R.drawable.ic_tune_white
                        } else {
                            R.drawable.ic_check_settings_new_m3_40px
                        }
                        // Gets the resolved id, so a 0 result stays 0 here.
                        icon.value = iconId
                    }
                }
            }
        }

        viewModel.sharedFunctionality.volumePresets.findPresetByUuid(currentlyExpandedProfile.value?.disconnectedSelectedVolumePresetUUID ?: "")
        val app = PreciseVolumeApplication.currentApplication

    }
}
