/*
 * Moves up one destination on the given NavController each time it is called as a click handler.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.navigation.NavController

class NotificationSettingsThemePNNavigateUp(
    private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
    }
}
