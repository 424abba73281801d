/*
 * Starts loadPresetIconAlt in a coroutine on AppScope.dispatcher, but only when a preset is
 * selected. It returns without waiting for that coroutine.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppScope
import kotlinx.coroutines.launch
import unnamed.Contexts
import unnamed.NumberClamps
import unnamed.Preset
import unnamed.Scopes
import unnamed.StateDelegate

suspend fun applyPresetIconAlt(
    selectedPreset: StateDelegate<Preset?>,
    icon: StateDelegate<Int>,
) {
    val preset = selectedPreset
    val presetIcon = icon
    // Skipping an empty selection keeps the non-null assertion in loadPresetIconAlt from throwing.
    if (preset.value != null) {
        Scopes.global.launch(Contexts.combine(NumberClamps.defaultContext(), AppScope.dispatcher)) {
            loadPresetIconAlt(preset, presetIcon)
        }
    }
}
