/*
 * Works out the drawable id of the selected preset's white icon variant. If that id differs from
 * the icon state or from the preset's iconId, it starts SetPresetIconWithDrawable on the main
 * dispatcher to apply it.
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

internal class LoadSelectedPresetIcon(
    private val selectedPreset: MutableBooleanState<VolumePresetData?>,
    private val icon: MutableBooleanState<Int>,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // selectedPreset.value must be non-null when this runs, because the !! below throws
        // otherwise.
        val context = AppContextHolder.getApplication().applicationContext
        // Look up the white variant of the preset's icon
        val resourceIdWhite = ResourceIds.getDrawableId(selectedPreset.value!!.icon, "_white", context)
        // The update is skipped only when both values already equal the looked-up id. For example,
        // with icon 5, iconId 7 and a lookup of 7, the update still runs.
        val resourceIdEffected = if (icon.value != resourceIdWhite || selectedPreset.value!!.iconId != resourceIdWhite) true else false

        if (resourceIdEffected) {
            // The write happens in a new job on the main dispatcher, not in this coroutine.
            GlobalCoroutineScope.launch(newJob() + CoroutineDispatchers.main, block = SetPresetIconWithDrawable(selectedPreset, resourceIdWhite, icon))
        }
    }
}
