/*
 * Resolves the white drawable for the selected preset's icon name. It switches to the main
 * dispatcher only if the icon state or the preset's stored id differs from that drawable.
 * updatePresetIcon calls it from a background coroutine.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.PreciseVolumeApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.KC0
import unnamed.StateDelegate
import unnamed.UiUtils
import unnamed.VolumePreset
import unnamed.lt

fun loadPresetIconSection4(
    selectedPreset: StateDelegate<VolumePreset?>,
    icon: StateDelegate<Int>,
) {
    PreciseVolumeApplication.isInitialized
    val applicationContext = AppContextHolder.get().applicationContext
    // The !! requires a selected preset at this point. updatePresetIcon checks for one before
    // launching this.
    val preset1 = selectedPreset.value!!
    // The drawable is looked up from the preset's iconName plus the "_white" suffix, using the
    // application context.
    val drawableId = UiUtils.getDrawableId(applicationContext, preset1.iconName, "_white")
    // Only switch to the main thread when the shown or cached icon is out of date
    if (icon.value != drawableId || (UiUtils.valueOf(selectedPreset) as VolumePreset).iconResId != drawableId) {
        // The write is posted to the main dispatcher instead of being done on the calling
        // coroutine's thread.
        GlobalScope.launch(KC0.Q(lt.g(), Dispatchers.Main)) {
            applyPresetDrawable(selectedPreset, drawableId, icon)
        }
    }
}
