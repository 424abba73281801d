/*
 * Starts loadPresetIconSection4 on the AppScope dispatcher when a preset is selected. It returns
 * right away without waiting for the result.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.KC0
import unnamed.StateDelegate
import unnamed.VolumePreset
import unnamed.lt

fun updatePresetIcon(
    selectedPreset: StateDelegate<VolumePreset?>,
    icon: StateDelegate<Int>,
) {
    // With no selected preset, nothing is launched and the icon is left as it is.
    if (selectedPreset.value != null) {
        GlobalScope.launch(KC0.Q(lt.g(), AppScope.dispatcher)) {
            loadPresetIconSection4(selectedPreset, icon)
        }
    }
}
