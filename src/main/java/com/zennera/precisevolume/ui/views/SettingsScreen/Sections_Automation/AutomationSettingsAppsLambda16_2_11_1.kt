/*
 * Takes a new closed-app equalizer mode as a number and writes its Int value to the selection
 * state, the expanded profile (skipped when none is expanded) and the closed-mode state, so all
 * three hold the same value.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.AppsAutomationData
import unnamed.MutableBooleanState
import unnamed.ObservableState

class AutomationSettingsAppsLambda16_2_11_1(private val selectionClosedEqualizerPresetsMode: MutableBooleanState, private val onClosedEqualizerPresetsMode: MutableBooleanState, private val currentlyExpandedProfile: ObservableState<Any?>): Function1<Any?, Any?> {
    override fun invoke(tempVolume:Any?):Any {
        // toInt truncates toward zero, so an input of 2.9 stores 2.
        val intValue = (tempVolume as Number).toInt()
        selectionClosedEqualizerPresetsMode.value = intValue
        (currentlyExpandedProfile.value as AppsAutomationData?)?.onClosedEqualizerPresetsMode = intValue
        onClosedEqualizerPresetsMode.value = intValue
        return Unit
    }
}
