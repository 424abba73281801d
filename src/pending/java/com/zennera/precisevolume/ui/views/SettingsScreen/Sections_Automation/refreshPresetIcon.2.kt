/*
 * Looks up the "_white" drawable for the selected volume preset on a background coroutine, then
 * writes that id back on the main dispatcher when it differs from the icon state or the preset's
 * stored id. Nothing happens when no preset is selected. Both coroutines are launched on
 * GlobalScope without being awaited, so the function returns before either finishes.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.CommonUtils
import unnamed.DispatcherDefaults
import unnamed.MainDispatcherHolder
import unnamed.NumberClamps
import unnamed.StateDelegate
import unnamed.StateUtils
import unnamed.VolumePreset

suspend fun refreshPresetIcon(
    selectedPreset: StateDelegate<VolumePreset?>,
    icon: StateDelegate<Int>
) {
    if (selectedPreset.getValue() != null) {
        val coroutineContext = (NumberClamps.newJob() + AppScope.dispatcher)
        val unused2 = GlobalScope.launch(coroutineContext) {
            val context = PreciseVolumeApplication.currentApplication.applicationContext
            // Resolve the "_white" variant of the preset's icon
            val c = CommonUtils.drawableIdForName(
                context,
                (selectedPreset.getValue() as VolumePreset).iconName,
                "_white"
            )
            val b = (CommonUtils.stateValue(selectedPreset) as VolumePreset).iconResId
            // The main-thread write is skipped only when the icon state, the stored id and the
            // looked-up id are all equal.
            if (icon.getValue() != c || b == null || b != c) {
                DispatcherDefaults.dispatcher
                val coroutineContext = (NumberClamps.newJob() + MainDispatcherHolder.dispatcher)
                val unused = GlobalScope.launch(coroutineContext) {
                    val ur = CommonUtils.stateValue(selectedPreset) as VolumePreset
                    // When the lookup gives zero, the preset stores the tune drawable instead.
                    ur.iconResId =
                        if (c != 0) c
                        else if (selectedPreset != null) R.drawable.ic_tune_white
                        else R.drawable.ic_check_settings_new_m3_40px
                    StateUtils.setInt(c, icon)
                }
            }
        }
    }
}
