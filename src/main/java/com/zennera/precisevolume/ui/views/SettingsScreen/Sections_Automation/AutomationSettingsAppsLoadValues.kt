/*
 * Copies the stored automation settings of the expanded profile into the eight editor states. When
 * there is no profile, or a field is null, the four mode states default to 0 and the four preset
 * UUID states default to an empty string. It only assigns states and logs, so calling it again
 * reloads everything from the profile.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.util.Log
import unnamed.AppsAutomationData
import unnamed.MutableBooleanState
import unnamed.ObservableState

suspend fun loadValues(onClosedVolumePresetsMode: MutableBooleanState, currentlyExpandedProfile: ObservableState<Any?>, onOpenedVolumePresetsMode: MutableBooleanState, onClosedEqualizerPresetsMode: MutableBooleanState, onOpenedEqualizerPresetsMode: MutableBooleanState, onOpenedSelectedVolumePresetUUID: MutableBooleanState, onClosedSelectedVolumePresetUUID: MutableBooleanState, onOpenedSelectedEqualizerPresetUUID: MutableBooleanState, onClosedSelectedEqualizerPresetUUID: MutableBooleanState ) {
    Log.d("Precise Volume", "APPSAUTOMATIONSCOPE: Loading values")

    // The cast throws if the profile value is neither an AppsAutomationData nor null; for example,
    // a profile whose onClosedVolumePresetsMode is null yields 0 here.
    onClosedVolumePresetsMode.value = (currentlyExpandedProfile.value as AppsAutomationData?)?.onClosedVolumePresetsMode ?: 0
    onOpenedVolumePresetsMode.value = (currentlyExpandedProfile.value as AppsAutomationData?)?.onOpenedVolumePresetsMode ?: 0
    onClosedEqualizerPresetsMode.value = (currentlyExpandedProfile.value as AppsAutomationData?)?.onClosedEqualizerPresetsMode ?: 0
    onOpenedEqualizerPresetsMode.value = (currentlyExpandedProfile.value as AppsAutomationData?)?.onOpenedEqualizerPresetsMode ?: 0
    // A missing UUID becomes an empty string, whereas the reset callback in
    // AutomationSettingsAppsLambda15 sets these same kinds of states to null.
    onOpenedSelectedVolumePresetUUID.value = (currentlyExpandedProfile.value as AppsAutomationData?)?.onOpenedSelectedVolumePresetUUID ?: ""
    onClosedSelectedVolumePresetUUID.value = (currentlyExpandedProfile.value as AppsAutomationData?)?.onClosedSelectedVolumePresetUUID ?: ""
    onOpenedSelectedEqualizerPresetUUID.value = (currentlyExpandedProfile.value as AppsAutomationData?)?.onOpenedSelectedEqualizerPresetUUID ?: ""
    onClosedSelectedEqualizerPresetUUID.value = (currentlyExpandedProfile.value as AppsAutomationData?)?.onClosedSelectedEqualizerPresetUUID ?: ""

    val onOpenedVolumePresetsMode_Temp = onClosedVolumePresetsMode.value
    val onClosedVolumePresetsMode_Temp = onOpenedVolumePresetsMode.value
    Log.d("Precise Volume", "APPSAUTOMATIONSCOPE: onClosedVolumePresetsMode_Temp: " +  onOpenedVolumePresetsMode_Temp + " | onOpenedVolumePresetsMode_Temp: " + onClosedVolumePresetsMode_Temp)

}
