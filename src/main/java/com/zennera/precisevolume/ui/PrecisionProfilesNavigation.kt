package com.zennera.precisevolume.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

/**
 * The profiles activity's navigation: the profile list ("home"), the profile editor ("edit") and
 * the calibration wizard's steps (wizard -> sound_check -> negative_gain_test -> calibrator), each
 * sliding by the shared route state.
 */
@Composable
fun PrecisionProfilesNavigation(
    sharedFunctionality: SharedFunctionality,
    viewModel: PrecisionProfilesViewModel,
    currentRoute: String,
    backPressed: () -> Unit
) {
    val navController = rememberNavController()
    PrecisionProfilesViewModel.navController = navController
    val resources = LocalContext.current.resources
    val route = sharedFunctionality.routeWrapper.collectAsStateWithLifecycle()
    NavHost(navController, startDestination = "home") {
        composable("home", enterTransition = profileEnterTransition(null, "home"), exitTransition = profileExitTransition(null, null)) {
            HomeContent(sharedFunctionality, navController, viewModel, resources, backPressed)(this, it)
        }
        composable("edit", enterTransition = profileEnterTransition(route, "edit"), exitTransition = profileExitTransition(route, "wizard")) {
            EditContent(sharedFunctionality, navController, viewModel)(this, it)
        }
        composable("wizard", enterTransition = profileEnterTransition(route, "wizard"), exitTransition = profileExitTransition(route, "sound_check")) {
            WizardContent(sharedFunctionality, navController, viewModel, resources)(this, it)
        }
        composable("sound_check", enterTransition = profileEnterTransition(route, "sound_check"), exitTransition = profileExitTransition(route, "negative_gain_test")) {
            SoundCheckContent(sharedFunctionality, navController, viewModel, resources)(this, it)
        }
        composable("negative_gain_test", enterTransition = profileEnterTransition(route, "negative_gain_test"), exitTransition = profileExitTransition(route, "calibrator")) {
            NegativeGainTestContent(sharedFunctionality, navController, viewModel, resources)(this, it)
        }
        composable("calibrator", enterTransition = profileEnterTransition(route, "calibrator"), exitTransition = profileExitTransition(route, "home")) {
            CalibratorContent(sharedFunctionality, navController, viewModel, resources)(this, it)
        }
    }
}
