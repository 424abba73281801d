/*
 * Resolves a drawable id from the selected preset's icon name using a "_white" suffix. When that
 * id differs from the shown icon or the preset's stored icon, it hands the id to setPresetDrawable
 * in a coroutine on MainThreads.main.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlinx.coroutines.launch
import unnamed.Contexts
import unnamed.KotlinIntrinsics
import unnamed.MainThreads
import unnamed.NumberClamps
import unnamed.Scopes
import unnamed.Preset
import unnamed.StateDelegate
import unnamed.StateHelpers

suspend fun checkPresetIcon(
    selectedPreset: StateDelegate<Preset?>,
    icon: StateDelegate<Int>,
) {
    val applicationContext = KotlinIntrinsics.app().applicationContext
    // A preset must be selected, because a null value throws here.
    val drawable = StateHelpers.colorRes(applicationContext, selectedPreset.value!!.iconName, "_white")
    val number = (icon.value as Number).toInt()
    // Reapply when either the shown icon or the preset's stored icon differs from the resolved one
    if (number != drawable || StateHelpers.current(selectedPreset).iconRes != drawable) {
        // The coroutine is launched and not awaited, so this function returns before the drawable
        // is applied. For example, if shown and stored are both 7 and 7 resolves, nothing
        // launches.
        Scopes.global.launch(Contexts.combine(NumberClamps.defaultContext(), MainThreads.main)) {
            setPresetDrawable(drawable, selectedPreset, icon)
        }
    }
}
