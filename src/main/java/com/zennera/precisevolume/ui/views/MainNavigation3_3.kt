/*
 * Adapts the Home screen to a navigation destination by capturing its five dependencies in a
 * composable lambda.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.ui.views.MainAppScreen.Activities.Home
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.NavBarViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavHostController
import unnamed.ActivityLauncher as ResultLauncher

/**
 * The returned lambda ignores its NavBackStackEntry, so route arguments never reach Home. Each
 * composition of the route reuses the same captured activity, controller and view models.
 */
fun homeDestination(
  activity: MainActivityKotlin,
  navController: NavHostController,
  mainViewModel: MainViewModel,
  navBarViewModel: NavBarViewModel,
  manageActivityResultLauncher: ResultLauncher,
): @Composable AnimatedContentScope.(androidx.navigation.NavBackStackEntry) -> Unit = composable@{
  Home(
    activity=activity,
    navController=navController,
    mainViewModel=mainViewModel,
    navBarViewModel=navBarViewModel,
    manageActivityResultLauncher=manageActivityResultLauncher,
    composer=androidx.compose.runtime.c.wrap(androidx.compose.runtime.currentComposer),
    changed=0,
  )
}
