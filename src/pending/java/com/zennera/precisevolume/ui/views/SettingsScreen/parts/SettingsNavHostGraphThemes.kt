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

// The theme routes of SettingsNavHostGraph (the override dialog's theme and the two notification
// themes), waiting for their pages to build; SettingsNavHostGraph.invoke calls registerThemeRoutes
// once they do.

internal fun registerThemeRoutes(
    navGraphBuilder: NavGraphBuilder,
    navController: NavHostController,
    mainViewModel: MainViewModel,
    duration: Int,
    durationFadeOut: Int,
    durationFadeIn: Int,
) {
        fa5.j(navGraphBuilder, "button_override_theme", buttonOverrideThemeEnter(duration, durationFadeOut), buttonOverrideThemeExit(duration, durationFadeIn), buttonOverrideThemeScreen(navController, mainViewModel))
        fa5.j(navGraphBuilder, "settings_volume_control_theme", settingsVolumeControlThemeEnter(duration, durationFadeOut), settingsVolumeControlThemeExit(duration, durationFadeIn), settingsVolumeControlThemeScreen(navController, mainViewModel))
        fa5.j(navGraphBuilder, "settings_preset_theme", settingsPresetThemeEnter(duration, durationFadeOut), settingsPresetThemeExit(duration, durationFadeIn), settingsPresetThemeScreen(navController, mainViewModel))
}

private typealias Enter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
private typealias Exit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
private typealias Content = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

@Suppress("UNCHECKED_CAST")
private fun content(lambda: Any): Content = lambda as Content

internal fun buttonOverrideThemeEnter(duration: Int, fade: Int): Enter = SettingsNavigationFadeOut37(duration, fade)
internal fun buttonOverrideThemeExit(duration: Int, fade: Int): Exit = SettingsNavigationFadeIn38(duration, fade)
internal fun buttonOverrideThemeScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    content(SettingsNavigationButtonOverrideTheme(navController, mainViewModel))

internal fun settingsVolumeControlThemeEnter(duration: Int, fade: Int): Enter = SettingsNavigation43(duration, fade)
internal fun settingsVolumeControlThemeExit(duration: Int, fade: Int): Exit = SettingsNavigation44(duration, fade)
internal fun settingsVolumeControlThemeScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    content(SettingsNavigation45(navController, mainViewModel))

internal fun settingsPresetThemeEnter(duration: Int, fade: Int): Enter = SettingsNavigation46(duration, fade)
internal fun settingsPresetThemeExit(duration: Int, fade: Int): Exit = SettingsNavigation47(duration, fade)
internal fun settingsPresetThemeScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    content(SettingsNavigation48(navController, mainViewModel))
