/*
 * Starts loading the icon of the selected volume preset in a coroutine on the application scope,
 * using the app's async dispatcher so the caller is not blocked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.AppUtils
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.ComponentSupport
import unnamed.VolumePresetData

internal fun loadHeadphoneJackPresetIcon(
    selectedPreset: MutableState<VolumePresetData?>,
    icon: MutableState<*>
) {
    // With no preset selected, no coroutine is started and icon keeps whatever value it already
    // had.
    if (selectedPreset.value != null) {
        CoroutineBuilders.launch(
            CoroutineDispatchers.applicationScope,
            ComponentSupport.baseContext().plus(AppUtils.asyncDispatcher)
        ) {
            // The state holders are passed in, not their current values, so loadIcon reads the
            // selection when the coroutine runs.
            loadIcon(selectedPreset, icon)
        }
    }
}
