/*
 * Works out the white drawable for the selected volume preset's icon name and starts an update
 * only when something is stale. Both states are handed to
 * AutomationSettingsBluetooth18_3_2_1_1_1_1, which runs on ResourceIds.dispatcher.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.PreciseVolumeApplication
import unnamed.AppContextHolder
import unnamed.ComponentSupport
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.MutableBooleanState
import unnamed.ResourceIds
import unnamed.SpacerComposable
import unnamed.VolumePresetData

internal class AutomationSettingsBluetooth18_3_2_1_1_1(private val selectedPreset: MutableBooleanState, private val icon: MutableBooleanState) : Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        val selectionConnectedEqualizerPresets: MutableBooleanState = selectedPreset
        val connectedEqualizerPresetsIcon: MutableBooleanState = icon
        val application = PreciseVolumeApplication.currentApplication
        val context = AppContextHolder.getApplication().applicationContext
        // The icon name plus the "_white" suffix is resolved against the application context. The
        // `!!` throws if no preset is selected, so callers must only reach this point with a
        // selection.
        val w = SpacerComposable.getDrawableId((selectionConnectedEqualizerPresets.value!! as VolumePresetData).icon, "_white", context)
        // Update only when the shown icon or the preset's stored icon differs from the resolved drawable
        if ((connectedEqualizerPresetsIcon.value as Number).toInt() != w || (SpacerComposable.readValue(selectionConnectedEqualizerPresets) as VolumePresetData).iconId != w) {
            CoroutineBuilders.launch(CoroutineDispatchers.INSTANCE, ComponentSupport.createJob().plus(ResourceIds.dispatcher), null,
                AutomationSettingsBluetooth18_3_2_1_1_1_1(selectionConnectedEqualizerPresets, w, connectedEqualizerPresetsIcon), 2)
        }
        return Unit
    }
}
