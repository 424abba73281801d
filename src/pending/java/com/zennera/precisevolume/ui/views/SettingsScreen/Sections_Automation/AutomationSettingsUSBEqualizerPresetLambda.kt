/*
 * Handles the choice of an equalizer preset. It stores the chosen index in shared UI state and
 * copies it onto the USB profile that is currently expanded, if there is one.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.UsbAutomationProfile

internal class AutomationSettingsUSBEqualizerPresetLambda(
	private val selectionConnectedEqualizerPresets: MutableState<Int>,
	private val currentlyExpandedProfile: State<UsbAutomationProfile?>,
) : (Int) -> Unit {
	override fun invoke(presetIndex: Int) {
		selectionConnectedEqualizerPresets.value = presetIndex
		currentlyExpandedProfile.value?.equalizerPreset = presetIndex
	}
}
