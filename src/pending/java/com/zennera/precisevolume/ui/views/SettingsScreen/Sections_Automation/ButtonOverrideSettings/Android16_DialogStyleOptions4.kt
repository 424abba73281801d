/*
 * Forwards the boolean straight to overlaySettings.setDialogStyleOption and keeps no Compose state
 * of its own.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class Android16_DialogStyleOptions4(
    private val viewModel: MainViewModel,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.settings.overlaySettings.setDialogStyleOption(it)
    }
}
