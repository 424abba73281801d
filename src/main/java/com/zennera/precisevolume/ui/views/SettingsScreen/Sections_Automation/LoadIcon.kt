/*
 * Runs on the background dispatcher when PresetChooserContent starts it, looks up the preset's
 * white icon drawable, and passes any change to setPresetIcon on the main dispatcher, which
 * updates both the preset and the icon state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.AppInstance
import unnamed.CoroutineLauncher
import unnamed.DefaultScope
import unnamed.DispatcherHolder
import unnamed.JobFactory
import unnamed.MutableBooleanState
import unnamed.PresetHelpers
import unnamed.VolumePresetData

// Resolves the white variant of the preset's icon and stores it on the main dispatcher when it differs.
internal suspend fun loadIcon(selectedPreset: MutableBooleanState, icon: MutableBooleanState) {
    val context = AppInstance.get().applicationContext
    val newIcon = PresetHelpers.findDrawableId((selectedPreset.value as VolumePresetData?)!!.iconName, "_white", context)
    // The update is skipped only when the icon state and the preset's iconId both already equal
    // the id just found.
    if ((icon.value as Number).toInt() != newIcon ||
        (PresetHelpers.requireValue(selectedPreset) as VolumePresetData).iconId != newIcon
    ) {
        CoroutineLauncher.launch(DefaultScope.INSTANCE, JobFactory.create().plus(DispatcherHolder.main)) {
            setPresetIcon(selectedPreset, newIcon, icon)
        }
    }
}
