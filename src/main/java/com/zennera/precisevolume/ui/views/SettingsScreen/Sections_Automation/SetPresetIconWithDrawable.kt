/*
 * Applies a looked-up drawable id to the selected preset's iconId and to the icon state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import unnamed.LaunchScope
import androidx.compose.runtime.MutableState as MutableBooleanState
import unnamed.VolumePresetData

internal class SetPresetIconWithDrawable(
    private val selectedPreset: MutableBooleanState<VolumePresetData?>,
    private val drawable: Int,
    private val icon: MutableBooleanState<Int>,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // A drawable of 0 means the lookup found nothing, and iconId then gets ic_tune_white.
        // selectedPreset.value must be non-null.
        selectedPreset.value!!.iconId = if (drawable != 0) drawable
        else if (selectedPreset != null) R.drawable.ic_tune_white // Fallback when no drawable was found
        else R.drawable.ic_check_settings_new_m3_40px
        // The icon state takes drawable itself, so it is 0 when nothing was found, while iconId
        // holds the fallback.
        icon.value = drawable
    }
}
