/*
 * Boolean callback that first writes the new value into the local dialogUseSystemColors state, so
 * the UI reads it at once, then stores the same value through
 * overlaySettings.setDialogUseSystemColors.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.runtime.MutableState

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class Android16_DialogStyleOptions1(
    private val dialogUseSystemColors: MutableState<Boolean>,
    private val viewModel: MainViewModel,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        dialogUseSystemColors.value = it
        viewModel.settings.overlaySettings.setDialogUseSystemColors(it)
    }
}
