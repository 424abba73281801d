package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.navigation.NavHostController
import unnamed.ZeroArgFunction

/**
 * Click handler for the icon button in AboutContentTwo's row; calls navigateUp on the captured
 * controller.
 */
internal class AboutSettingsRootNavigateUpButton(
    private val navController: NavHostController,
) : ZeroArgFunction {
    override fun invoke() {
        navController.navigateUp()
    }
}
