/*
 * Suspending block that checks the selected preset's icon once. It resolves the preset's white
 * icon resource. When either the shown icon state or the preset's stored iconId differs from that
 * resource, it launches AutomationSettingsBluetooth18_3_LoadIcon_1_1_1 on the main dispatcher to
 * write the result.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.PreciseVolumeApplication
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.VolumePresetData
import unnamed.getRes

class AutomationSettingsBluetooth18_3_LoadIcon_1_1(private val selectedPreset: MutableState<VolumePresetData?>, private val icon: MutableState<Int>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = PreciseVolumeApplication.currentApplication
        val applicationContext = app.applicationContext
        // Requires a selected preset; with none, the !! throws NullPointerException.
        val iconId = getRes(selectedPreset.value!!.icon, "_white", applicationContext)
        // The stored icon is only read when the displayed icon already matches
        if (icon.value != iconId || selectedPreset.value!!.iconId.let { currentIconId -> currentIconId == null || currentIconId != iconId }) {
            // The scope argument is not used; the work runs on GlobalScope with its own Job, so
            // cancelling the caller does not cancel it.
            GlobalScope.launch(Job() + Dispatchers.Main, block = AutomationSettingsBluetooth18_3_LoadIcon_1_1_1(selectedPreset, iconId, icon))
        }
    }
}
