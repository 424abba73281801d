/*
 * Main-dispatcher step that stores an icon id on the selected preset and publishes the resolved
 * drawable to the icon state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.VolumePresetData

class AutomationSettingsBluetooth18_3_LoadIcon_1_1_1(private val selectedPreset: MutableState<VolumePresetData?>, private val drawable: Int, private val icon: MutableState<Int>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A nonzero drawable is stored unchanged, and 0 stores ic_tune_white; the !! needs a
        // selected preset.
        selectedPreset.value!!.iconId = if (drawable != 0) {
            drawable
        } else if (selectedPreset != null) {
            R.drawable.ic_tune_white
        } else {
            R.drawable.ic_check_settings_new_m3_40px
        }
        // Gets drawable itself, so a 0 leaves the state at 0 while the preset holds the fallback.
        icon.value = drawable
    }
}
