/*
 * Passes navController and the settings_advanced route to d.m. After that it sets isConnected to
 * true and turns the volume bar on, in that order.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.MainViewModel
import androidx.navigation.NavHostController

class OpenAdvancedSettings(
    private val navController: NavHostController,
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        androidx.navigation.d.m(navController, "settings_advanced")
        viewModel.isConnected.h(true)
        viewModel.setShowVolumeBar(true)
    }
}
