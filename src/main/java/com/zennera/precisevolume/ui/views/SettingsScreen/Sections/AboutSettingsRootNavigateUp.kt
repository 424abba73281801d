package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.NavigationController
import unnamed.ZeroArgFunction

/**
 * Back action that calls navigateUp on the captured controller each time it runs.
 */
internal class AboutSettingsRootNavigateUp(
    private val navController: NavigationController,
) : ZeroArgFunction {
    override fun invoke() {
        navController.navigateUp()
    }
}
