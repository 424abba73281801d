/*
 * Stores an icon resource on the selected preset's stored shadow preset and pushes newIc into the
 * icon state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R

internal fun loadIconResource(
    newIc: Int,
    selectedPreset: StateDelegate<VolumePreset?>,
    icon: StateDelegate<Int>,
) {
    val preset = selectedPreset.storedShadowPreset
    // A nonzero newIc is used directly, while zero falls back to a bundled drawable.
    preset.iconResId =
        if (newIc != 0) {
            newIc
        } else {
            if (selectedPreset != null) {
                R.drawable.ic_tune_white
            } else {
                R.drawable.ic_check_settings_new_m3_40px
            }
        }

    StateUtils.setIntValue(
        newIc,
        icon,
    )
}
