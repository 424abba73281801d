package com.zennera.precisevolume.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

/**
 * The profiles activity's navigation: the profile list ("home") and the profile editor ("edit").
 * The wizard's routes (NavHostBuilder) join once their screens build.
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
    NavHost(navController, startDestination = "home") {
        composable("home") { HomeContent(sharedFunctionality, navController, viewModel, resources, backPressed)(this, it) }
        composable("edit") { EditContent(sharedFunctionality, navController, viewModel)(this, it) }
    }
}
