package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.NavigationController
import unnamed.ZeroArgFunction

/**
 * Click handler for the icon button in AboutContentTwo's row; calls navigateUp on the captured
 * controller.
 */
internal class AboutSettingsRootNavigateUpButton(
    private val navController: NavigationController,
) : ZeroArgFunction {
    override fun invoke() {
        navController.navigateUp()
    }
}
