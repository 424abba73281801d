/*
 * Starts loading a preset's icon when a volume preset is selected. With no selection it returns at
 * once and nothing is launched.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppUtils
import unnamed.ComponentSupport
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.MutableBooleanState
import unnamed.VolumePresetData

internal class AutomationSettingsBluetooth18_3_1_1(private val selectedPreset: MutableBooleanState, private val icon: MutableBooleanState) : Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        val selectionConnectedEqualizerPresets: MutableBooleanState = selectedPreset
        val connectedEqualizerPresetsIcon: MutableBooleanState = icon
        if ((selectionConnectedEqualizerPresets.value as VolumePresetData?) != null) {
            // The loading coroutine runs on a new job combined with AppUtils.asyncDispatcher, and
            // it gets the selection state and icon state to read and update. This call returns
            // Unit without waiting for that work.
            CoroutineBuilders.launch(CoroutineDispatchers.INSTANCE, ComponentSupport.createJob().plus(AppUtils.asyncDispatcher), null,
                AutomationSettingsBluetooth18_3_loadIcon_1_1(selectionConnectedEqualizerPresets, connectedEqualizerPresetsIcon), 2)
        }
        return Unit
    }
}
