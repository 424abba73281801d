/*
 * Same steps as loadPresetIconSection4, but it applies the icon through the USB preset state
 * handler. The function resolves the preset's white drawable and compares it with both the icon
 * state and the preset's own stored id. A main-dispatcher update is launched only if either
 * differs.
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

fun loadPresetIconSection9(
    selectedPreset: StateDelegate<VolumePreset?>,
    icon: StateDelegate<Int>,
) {
    PreciseVolumeApplication.isInitialized
    val applicationContext = AppContextHolder.get().applicationContext
    // The !! throws if no preset is selected. updatePresetIconSection9 checks for one before
    // starting this.
    val preset1 = selectedPreset.value!!
    val drawableId = UiUtils.getDrawableId(applicationContext, preset1.iconName, "_white")
    // Only switch to the main thread when the shown or cached icon is out of date
    if (icon.value != drawableId || (UiUtils.valueOf(selectedPreset) as VolumePreset).iconResId != drawableId) {
        GlobalScope.launch(KC0.Q(lt.g(), Dispatchers.Main)) {
            on_usbAutomation_presetOrVolumeStateChangeDetection_usbPresetStateChangeListenerDrawableApply(
                selectedPreset,
                drawableId,
                icon,
            )
        }
    }
}
