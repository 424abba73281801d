/*
 * Composable wrapper that renders Android14DialogStyleOptions with the captured view model, so
 * that screen can be passed where a no-argument composable lambda is expected.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.MainViewModel

  internal class Android14DialogStyleOptions12(
    private val viewModel: MainViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Android14DialogStyleOptions(viewModel)
    }
}
