/*
 * Turns the selected preset's icon name plus a "_white" suffix into a drawable id. If the icon
 * state or the stored shadow preset differs, it applies that id in a launched coroutine.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlinx.coroutines.launch

private suspend fun refreshPresetIcon(
    selectedPreset: StateDelegate<VolumePreset?>,
    icon: StateDelegate<Int>,
) {
    val icon =
        icon
    val selectedPreset = selectedPreset

    val exampleContext = AppHolder.application().applicationContext

    // The !! throws if no preset is selected.
    val newIc: Int =
        ResourceUtils.drawableId(
            exampleContext,
            selectedPreset.value!!.iconName,
            "_white",
        )

    if (icon.value != newIc || selectedPreset.storedShadowPreset.iconResId != newIc) {
        FI.c.launch(
            lt.g() + MS.a,
        ) {
            applyPresetIcon(
                newIc,
                selectedPreset,
                icon,
            )
        }
    }
}
