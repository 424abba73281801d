/*
 * Recomputes a preset's white icon and, on the main dispatcher, updates both the preset's iconId
 * and the icon state when either is stale.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import unnamed.AppContextHolder
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.CoroutineJobs
import unnamed.ComposerHelpers
import unnamed.ResourceIds
import unnamed.SpacerComposable
import unnamed.VolumePresetData

// Resolves the white variant of the preset's icon and applies it on the main dispatcher when it differs.
internal suspend fun loadPresetIcon(
    selectedPreset: androidx.compose.runtime.MutableState<VolumePresetData?>,
    icon: androidx.compose.runtime.MutableState<Int>,
) {
    // Requires a selected preset, since the !! throws on null; the lookup runs in the caller's
    // coroutine context.
    val newIcon =
        SpacerComposable.drawableIdForIcon(
            selectedPreset.value!!.icon,
            "_white",
            AppContextHolder.getApplication().applicationContext,
        )
    // Example: icon 3, newIcon 3 and iconId 3 skip the update, while an iconId of null forces it.
    if (icon.value != newIcon ||
        (SpacerComposable.readValue(selectedPreset) as VolumePresetData).iconId.let { it == null || it != newIcon }
    ) {
        CoroutineBuilders.launch(
            CoroutineDispatchers.globalScope,
            CoroutineJobs.newJob().plus(ResourceIds.mainDispatcher),
        ) {
            (SpacerComposable.readValue(selectedPreset) as VolumePresetData).iconId =
                when {
                    // A zero result becomes a bundled drawable for iconId, while the icon state is
                    // set to newIcon as computed.
                    newIcon != 0 -> newIcon
                    selectedPreset != null -> R.drawable.ic_tune_white
                    else -> R.drawable.ic_check_settings_new_m3_40px
                }
            ComposerHelpers.setIntValue(newIcon, icon)
        }
    }
}
