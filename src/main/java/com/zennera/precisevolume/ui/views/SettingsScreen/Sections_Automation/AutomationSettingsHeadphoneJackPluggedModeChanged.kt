/*
 * Handles a new plugged-in mode choice by setting the automaticHeadphonesPlugged state flow and
 * saving the same value as text under the same key.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class AutomationSettingsHeadphoneJackPluggedModeChanged(
    private val viewModel: MainViewModel
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        val preferences = viewModel.sharedFunctionality.preferences
        val mode: MutableStateFlow<Int> = preferences.automaticHeadphonesPlugged
        mode.value = value
        // The Int is stored as its decimal text, so mode 2 is saved as the string "2".
        preferences.saveString("automaticHeadphonesPlugged", mode.value.toString())
    }
}
