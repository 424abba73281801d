/*
 * Wraps advancedSettingsRoot as the content lambda of a navigation destination, capturing the
 * controller, view model and launcher when the factory is called.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.advancedSettingsRoot
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import androidx.navigation.NavHostController

fun SettingsNavigationTransition12(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    activityResultLauncher: ActivityLauncher
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    advancedSettingsRoot(navController, mainViewModel, activityResultLauncher)
}
