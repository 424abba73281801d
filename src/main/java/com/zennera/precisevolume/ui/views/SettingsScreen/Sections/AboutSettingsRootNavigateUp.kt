package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.navigation.NavHostController
import unnamed.ZeroArgFunction

/**
 * Back action that calls navigateUp on the captured controller each time it runs.
 */
internal class AboutSettingsRootNavigateUp(
    private val navController: NavHostController,
) : ZeroArgFunction {
    override fun invoke() {
        navController.navigateUp()
    }
}
