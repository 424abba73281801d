/*
 * Takes a new opened-app volume mode as a number and writes its Int value to the opened-mode
 * state, the selection state and the expanded profile (skipped when none is expanded).
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.AppsAutomationData
import unnamed.MutableBooleanState
import unnamed.ObservableState

class AutomationSettingsAppsLambda16_2_2_1(private val onOpenedVolumePresetsMode: MutableBooleanState, private val selectionOpenedVolumePresetsMode: MutableBooleanState, private val currentlyExpandedProfile: ObservableState<Any?>):Function1<Any?, Any?> {
    override fun invoke(tempVolume:Any?):Any {
        // toInt truncates, so an input of 1.8 becomes 1 rather than 2.
        val roundToIntVolume = (tempVolume as Number).toInt()
        onOpenedVolumePresetsMode.value = roundToIntVolume
        selectionOpenedVolumePresetsMode.value = roundToIntVolume
        (currentlyExpandedProfile.value as AppsAutomationData?)?.onOpenedVolumePresetsMode = roundToIntVolume
        return Unit
    }
}
