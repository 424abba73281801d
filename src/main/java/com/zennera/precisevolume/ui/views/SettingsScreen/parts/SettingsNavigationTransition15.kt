/*
 * Wraps notificationSettingsRoot as the content lambda of a navigation destination, capturing the
 * controller, view model and launcher when the factory is called.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.notificationSettingsRoot
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import androidx.navigation.NavHostController

fun SettingsNavigationTransition15(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    activityResultLauncher: ActivityLauncher
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    notificationSettingsRoot(navController, mainViewModel, activityResultLauncher)
}
