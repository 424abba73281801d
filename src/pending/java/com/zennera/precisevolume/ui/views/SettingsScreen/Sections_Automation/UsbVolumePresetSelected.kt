/*
 * Writes a picked volume preset to Compose state and to the expanded profile's UUID synchronously.
 * It then resolves the preset's white drawable on the async dispatcher and hops to the main
 * dispatcher to store it. Unlike loadIcon, the preset's iconId is updated even after the selection
 * has moved on; only the shared icon state is guarded.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ObservableState
import unnamed.UsbProfile
import unnamed.VolumePresetData
import unnamed.component
import unnamed.getIdentifier
import unnamed.setIconResource

// Stores the chosen volume preset on the expanded profile and reloads its icon
internal class UsbVolumePresetSelected(
    private val selectedPreset: MutableState<VolumePresetData?>,
    private val icon: MutableState<Int>,
    private val currentlyExpandedProfile: ObservableState<UsbProfile?>,
) : Function1<VolumePresetData> {

    override fun invoke(p1: VolumePresetData) {
        selectedPreset.value = p1
        val profile = currentlyExpandedProfile.value
        profile?.volumePresetUuid = p1.uuid
        if (selectedPreset.value == null) return
        val coroutineContext = component() + AppUtils.asyncDispatcher
        GlobalScope.launch(context = coroutineContext) {
            val context = PreciseVolumeApplication.currentApplication!!.applicationContext
            val drawable = getIdentifier(p1.icon, "_white", context)
            // Skips the main-thread hop when the icon state and the preset's iconId both already
            // hold the resolved id.
            if (icon.value != drawable || p1.iconId != drawable) {
                GlobalScope.launch(component() + Dispatchers.Main) {
                    val vm = p1
                    if (drawable != 0) {
                        vm.iconId = drawable
                    } else if (selectedPreset != null) {
                        vm.iconId = R.drawable.ic_tune_white
                    } else {
                        vm.iconId = R.drawable.ic_check_settings_new_m3_40px
                    }
                    // Drops the result for a preset that is no longer selected, and passes the raw
                    // resolved id rather than the fallback.
                    if (selectedPreset.value === p1) setIconResource(drawable, icon)
                }
            }
        }
    }
}
