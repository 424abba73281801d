/*
 * Navigates up one destination in the nav graph when invoked, so it can be passed anywhere a plain
 * no-argument callback is expected.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.navigation.NavHostController

internal class NotificationSettingsThemeVCNBackAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
