package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composer
import unnamed.VolumePresetData

/** SettingsComponents.SettingsPresetChooser (the first commit's lowered preset row) under the name the apps page's opened-preset chooser (PresetChooserContent) calls it by. */
object PresetSelection {
    @JvmStatic fun presetSelectionRow(
        name: String, subtitle: String, presets: List<*>?, selectedPreset: VolumePresetData?, icon: Int?, startPadding: Float,
        extraPadding: Float, verticalSpacing: Float, onPresetChosen: Function1<*, *>, onDismissRequest: Function0<*>, onClicked: Function0<*>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = SettingsComponents.SettingsPresetChooser(name, subtitle, presets, selectedPreset, icon, startPadding, extraPadding, verticalSpacing,
        onPresetChosen, onDismissRequest, onClicked, composer, changed, changed1, defaults)
}
