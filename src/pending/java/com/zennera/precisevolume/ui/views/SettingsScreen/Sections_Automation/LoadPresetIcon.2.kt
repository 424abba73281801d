/*
 * Works out the id of the selected preset's white icon drawable. When the icon state or the
 * preset's iconId differs from that id, it starts SetLoadedPresetIconWithDrawable on the main
 * dispatcher.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.AppContextHolder
import unnamed.CoroutineDispatchers
import unnamed.GlobalCoroutineScope
import unnamed.LaunchScope
import androidx.compose.runtime.MutableState as MutableBooleanState
import unnamed.ResourceIds
import unnamed.VolumePresetData
import unnamed.launch
import unnamed.newJob

internal class LoadPresetIcon(
    private val selectedPreset: MutableBooleanState<VolumePresetData?>,
    private val icon: MutableBooleanState<Int>,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // selectedPreset.value must be set before this runs, because the !! below throws on null.
        val context = AppContextHolder.getApplication().applicationContext
        // Look up the white variant of the preset's icon
        val resourceIdWhite = ResourceIds.getDrawableId(selectedPreset.value!!.icon, "_white", context)
        // Nothing is launched only when both icon and iconId already match. With icon 0, iconId 3
        // and a lookup of 3, the update still runs.
        val resourceIdEffected = if (icon.value != resourceIdWhite || selectedPreset.value!!.iconId != resourceIdWhite) true else false

        if (resourceIdEffected) {
            // The result is applied in a fresh job on the main dispatcher.
            GlobalCoroutineScope.launch(newJob() + CoroutineDispatchers.main, block = SetLoadedPresetIconWithDrawable(selectedPreset, resourceIdWhite, icon))
        }
    }
}
