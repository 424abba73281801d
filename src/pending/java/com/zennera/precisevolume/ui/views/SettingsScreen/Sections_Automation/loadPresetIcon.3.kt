/*
 * Resolves the white variant of the selected preset's icon name to a resource id through the
 * application context. When that id differs from the icon state or from the preset's saved
 * iconDrawable, it launches applyPresetIcon on the main dispatcher in the global scope. The launch
 * is not tied to the caller's scope.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import unnamed.AppContextHolder
import unnamed.ComponentSupport
import unnamed.CoroutineBuilders
import unnamed.GlobalCoroutineScope
import unnamed.MainDispatcherLoader
import unnamed.MutableBooleanState
import unnamed.ResourceHelper
import unnamed.VolumePresetData

/**
 * Requires a selected preset, because the non-null assertion below throws when the value is null.
 */
internal suspend fun loadPresetIcon(
    selectedPreset: MutableBooleanState,
    icon: MutableBooleanState
) {
    val context = AppContextHolder.getApplication()
    val context2: Context = context.getApplicationContext()
    // Resolve the white variant of the preset's icon and apply it only when it differs
    val iconResId = ResourceHelper.getIdentifier(
        (selectedPreset.getValue() as VolumePresetData?)!!.icon,
        "_white",
        context2
    )
    val savedPresetIconId =
        (selectedPreset.getValue() as VolumePresetData).iconDrawable
    // A missing saved id counts as a difference. For example, an icon state of 0 against any
    // nonzero resolved id triggers the launch.
    if ((icon.getValue() as Number).toInt() != iconResId || savedPresetIconId == null || savedPresetIconId != iconResId) {
        CoroutineBuilders.launch(
            GlobalCoroutineScope.INSTANCE, ComponentSupport.get().plus(MainDispatcherLoader.dispatcher), null, {
            applyPresetIcon(selectedPreset, iconResId, icon)
        }, 2)
    }
}
