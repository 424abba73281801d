/*
 * Finds the first preset whose uuid equals the long-pressed UUID, saves over it, and shows a toast
 * built from eq_preset_overwritten_message with "{0}" replaced by the preset's name. Whether or
 * not a match exists, it then calls incrementPresetCount and savePresetList(false).
 */
package com.zennera.precisevolume.ui.views

import com.zennera.precisevolume.R
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AppContextHolder
import unnamed.EqualizerPresetData
import unnamed.MutableValueState
import unnamed.ObservableState
import unnamed.StringUtils

/** Overwrites the long-pressed preset with the current settings and reports it in a toast. */
internal class EqualizerPresetsBottomSheetContentLambda11(
    val equalizerSystemSettings: EqualizerSystemSettings,
    equalizerPresetLongPressDialogUUID: MutableValueState,
    val mainViewModel: MainViewModel
) : Function0<Any?> {

    /**
     * This is kept as the state object, so the UUID is read when invoke runs.
     */
    val equalizerPresetLongPressDialogUUID: ObservableState = equalizerPresetLongPressDialogUUID

    override fun invoke(): Any {
        val settings = equalizerSystemSettings
        val value = equalizerPresetLongPressDialogUUID.value as String
        val presets = settings.presets
        val size = (presets.value as List<*>).size
        var i = 0
        // Example: with presets A, B, C and B's UUID, the loop stops at i = 1 after one save and
        // one toast. An unknown UUID walks all three entries without saving anything.
        while (i < size) {
            if (((presets.value as List<*>)[i] as EqualizerPresetData).uuid != value) {
                i++
                continue
            }
            settings.savePreset(value)
            val string = AppContextHolder.get().resources
                .getString(R.string.eq_preset_overwritten_message)
            val text = StringUtils.replace(string, "{0}", settings.getPresetName(value))
            EqualizerSystemSettings.showToast(settings.appContext, text)
            break
        }
        incrementPresetCount(mainViewModel)
        equalizerSystemSettings.savePresetList(false)
        return Unit
    }
}
