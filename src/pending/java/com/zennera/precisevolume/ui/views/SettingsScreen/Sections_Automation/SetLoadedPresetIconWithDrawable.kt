/*
 * Writes a drawable id into the selected preset's iconId and the icon state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import unnamed.LaunchScope
import androidx.compose.runtime.MutableState as MutableBooleanState
import unnamed.VolumePresetData

internal class SetLoadedPresetIconWithDrawable(
    private val selectedPreset: MutableBooleanState<VolumePresetData?>,
    private val drawable: Int,
    private val icon: MutableBooleanState<Int>,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // When drawable is 0, iconId falls back to ic_tune_white. The !! requires
        // selectedPreset.value to be non-null.
        selectedPreset.value!!.iconId = if (drawable != 0) drawable
        else if (selectedPreset != null) R.drawable.ic_tune_white // Fallback when no drawable was found
        else R.drawable.ic_check_settings_new_m3_40px
        // icon gets the raw drawable, so it becomes 0 after a failed lookup even though iconId
        // holds the fallback.
        icon.value = drawable
    }
}
