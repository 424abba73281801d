/*
 * Defines the enter, exit and content factories for the override theme route, in the three-part
 * shape that SettingsRoutes.j takes; this file registers no route itself.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsRoutes as fa5
import com.zennera.precisevolume.viewmodels.MainViewModel

// The screen builders of the override dialog's theme route (button_override_theme).

@Suppress("UNCHECKED_CAST")
private fun content(lambda: Any): Content = lambda as Content

/**
 * Both transitions take just the duration and a fade duration, with no route state.
 */
internal fun buttonOverrideThemeEnter(duration: Int, fade: Int): Enter = SettingsNavigationFadeOut37(duration, fade)
internal fun buttonOverrideThemeExit(duration: Int, fade: Int): Exit = SettingsNavigationFadeIn38(duration, fade)
/**
 * The screen receives only the navController and the main view model, and its lambda goes through
 * the unchecked content cast.
 */
internal fun buttonOverrideThemeScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    content(SettingsNavigationButtonOverrideTheme(navController, mainViewModel))
