/*
 * Resolves the selected preset's white icon by name, and if the active-icon state or the preset's
 * stored drawableId differs from it, launches applyPresetDrawable with that id on the app scope.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlinx.coroutines.launch

import unnamed.AppGlobals
import unnamed.AppUtils
import unnamed.ContextCombiner
import unnamed.LaunchDispatchers
import unnamed.LaunchScopes
import unnamed.ParentJobs
import unnamed.StateDelegate
import unnamed.VolumePreset

fun checkPresetIcon(
    selectedPreset: StateDelegate<VolumePreset?>,
    activeCurrentPresetIcon: StateDelegate<Int>,
) {
    // Requires a selected preset: the !! throws NullPointerException when its value is null.
    val currentDrawable = AppUtils.resolveDrawable(
        AppGlobals.getApplication()
            .applicationContext,
        selectedPreset.getValue()!!.iconName,
        "_white"
    )

    val activeDrawableChanged =
        (activeCurrentPresetIcon.getValue() != currentDrawable)

    // A preset without a stored drawable also counts as changed
    val presetDrawableChanged =
        (AppUtils.currentValue(selectedPreset).drawableId != currentDrawable)

    // Example: the active icon already matches but the stored drawableId is 0, so the second check
    // alone triggers an update.
    if (activeDrawableChanged || presetDrawableChanged) {
        LaunchScopes.app.launch(ContextCombiner.combine(ParentJobs.create(), LaunchDispatchers.primary)) {
            applyPresetDrawable(
                currentDrawable,
                selectedPreset,
                activeCurrentPresetIcon
            )
        }
    }
}
