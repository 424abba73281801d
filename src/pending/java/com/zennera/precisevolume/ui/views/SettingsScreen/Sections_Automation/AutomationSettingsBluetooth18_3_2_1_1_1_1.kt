/*
 * Writes a resolved icon drawable back to the selected volume preset and to the icon state. The
 * selected state must hold a VolumePresetData, or the cast throws.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import unnamed.ComposerHelpers
import unnamed.MutableBooleanState
import unnamed.SpacerComposable
import unnamed.VolumePresetData

internal class AutomationSettingsBluetooth18_3_2_1_1_1_1(private val selectedPreset: MutableBooleanState, private val drawable: Int, private val icon: MutableBooleanState) : Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        val selectionConnectedEqualizerPresets: MutableBooleanState = selectedPreset
        val preset = (SpacerComposable.readValue(selectionConnectedEqualizerPresets) as VolumePresetData)
        val connectedEqualizerPresetsIcon = drawable
        val connectedEqualizerPresetsIcon2: MutableBooleanState = icon
        // A non-zero drawable id is stored as it is. Zero falls back to R.drawable.ic_tune_white,
        // so the preset always ends up with a drawable id.
        preset.iconId = if (connectedEqualizerPresetsIcon != 0) connectedEqualizerPresetsIcon else if (selectionConnectedEqualizerPresets != null) R.drawable.ic_tune_white else R.drawable.ic_check_settings_new_m3_40px
        // The raw drawable argument goes to setIntState, not the fallback value just stored on the
        // preset.
        ComposerHelpers.setIntState(connectedEqualizerPresetsIcon, connectedEqualizerPresetsIcon2)
        return Unit
    }
}
