/*
 * Stores a drawable id on the current preset and passes the same id to the icon state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import unnamed.IconHelpers
import unnamed.Preset
import unnamed.StateDelegate
import unnamed.StateHelpers

suspend fun applyLoadedIcon(
    drawable: Int,
    selectedPreset: StateDelegate<Preset?>,
    icon: StateDelegate<Int>,
) {
    // A zero id is swapped for a fallback drawable on the preset only; the icon state still
    // receives zero.
    StateHelpers.current(selectedPreset).iconRes = if (drawable == 0) {
        if (selectedPreset == null) R.drawable.ic_check_settings_new_m3_40px else R.drawable.ic_tune_white
    } else {
        drawable
    }
    IconHelpers.setDrawable(drawable, icon)
}
