/*
 * Waits 300 ms, then asks the view model to navigate to settings_override_tweaks; as a suspend
 * function it must run inside a coroutine.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.delay

internal suspend fun backPressedHandler(viewModel: AutomationViewModel) {
    delay(300L)
    viewModel.navigateTo("settings_override_tweaks")
}
