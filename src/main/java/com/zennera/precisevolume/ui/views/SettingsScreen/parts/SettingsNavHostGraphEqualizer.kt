/*
 * Registers the equalizer settings route through SettingsRoutes.j, with the enter, exit and
 * content built by the three factories below.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsRoutes as fa5
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel

// The equalizer-settings route of SettingsNavHostGraph (SettingsNavHostGraph.invoke registers it).

@Suppress("UNCHECKED_CAST")
private fun content(lambda: Any): Content = lambda as Content

/**
 * No route state is taken, so this route's transitions do not depend on the current destination.
 */
internal fun registerEqualizerSettingsRoute(
    navGraphBuilder: NavGraphBuilder, navController: NavHostController, mainViewModel: MainViewModel,
    equalizerSettingsViewModel: EqualizerSettingsViewModel, duration: Int, durationFadeOut: Int, durationFadeIn: Int,
) {
        // As with the automation routes, durationFadeOut goes to the enter factory and
        // durationFadeIn goes to the exit factory.
        fa5.j(navGraphBuilder, "equalizer_settings", equalizerSettingsEnter(duration, durationFadeOut), equalizerSettingsExit(duration, durationFadeIn), equalizerSettingsScreen(mainViewModel, equalizerSettingsViewModel, navController))
}

internal fun equalizerSettingsEnter(duration: Int, fade: Int): Enter = SettingsNavigation55(duration, fade)
internal fun equalizerSettingsExit(duration: Int, fade: Int): Exit = SettingsNavigationEnterTransition56(duration, fade)
/**
 * The equalizer screen takes the main view model first and the navController last, the reverse of
 * most settings screens.
 */
internal fun equalizerSettingsScreen(mainViewModel: MainViewModel, viewModel: EqualizerSettingsViewModel, navController: NavHostController) =
    content(SettingsNavigationEqualizerContent57(mainViewModel, viewModel, navController))
