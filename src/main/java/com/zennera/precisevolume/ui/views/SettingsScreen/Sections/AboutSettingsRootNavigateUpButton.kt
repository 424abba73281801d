/*
 * Makes the same navigateUp call as AboutSettingsRootNavigateUp; AboutContentTwo passes an
 * instance of this class into its row.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.navigation.NavHostController

internal class AboutSettingsRootNavigateUpButton(
    private val navController: NavHostController,
) : Function0<Any?> {
    override fun invoke() {
        navController.navigateUp()
    }
}
