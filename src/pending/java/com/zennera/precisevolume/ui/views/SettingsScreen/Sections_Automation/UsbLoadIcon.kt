/*
 * Refreshes the icon of the selected volume preset in two hops: it resolves a drawable id on the
 * async dispatcher, then writes it on the main dispatcher. Both the preset's cached iconId and the
 * shared icon state get updated. A result computed for an earlier selection is thrown away.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.VolumePresetData
import unnamed.component
import unnamed.getIdentifier
import unnamed.setIconResource

// Resolves the preset's white icon in the background, then applies it on the main thread
internal fun loadIcon(
    selectedPreset: MutableState<VolumePresetData?>,
    icon: MutableState<Int>,
): Unit {
    // Capturing the preset here lets the main-thread step detect a later selection change.
    val preset = selectedPreset.value ?: return
    val coroutineContext = component() + AppUtils.asyncDispatcher
    GlobalScope.launch(context = coroutineContext) {
        val context = PreciseVolumeApplication.currentApplication!!.applicationContext
        val drawable = getIdentifier(preset.icon, "_white", context)
        // Posts to main only when either stored id differs; if both already equal the resolved id,
        // nothing happens.
        if (icon.value != drawable || preset.iconId != drawable) {
            GlobalScope.launch(component() + Dispatchers.Main) {
                // Identity comparison, so any other preset now selected drops this result.
                if (selectedPreset.value !== preset) return@launch
                val vm = preset
                // A resolved id of 0 makes the preset store the tune icon instead.
                if (drawable != 0) {
                    vm.iconId = drawable
                } else if (selectedPreset != null) {
                    vm.iconId = R.drawable.ic_tune_white
                } else {
                    vm.iconId = R.drawable.ic_check_settings_new_m3_40px
                }
                setIconResource(drawable, icon)
            }
        }
    }
}
