/*
 * Calls navigateUp on the held NavHostController and discards the Boolean success result.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.navigation.NavHostController

internal class AboutSettingsRootNavigateUp(
    private val navController: NavHostController,
) : Function0<Any?> {
    override fun invoke() {
        navController.navigateUp()
    }
}
