/*
 * Switches the app to the default screen: records the route in the view model, pops the current
 * back-stack entry, calls d.m with the controller and route, mirrors the route into shared state,
 * clears the busy flag and finally expands the bottom sheet in scope.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.r0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController
import unnamed.Screens

fun navigateToDefaultRoute(
    mainActivity: MainActivityKotlin,
    navController: NavHostController,
    scope: CoroutineScope,
    bottomSheetState: r0
) {
    val mainVM = mainActivity.mainViewModel
    val defaultRoute = Screens.defaultScreen.route

    mainVM.setRoute(defaultRoute)

    navController.popBackStack()
    androidx.navigation.d.m(navController, defaultRoute)
    mainVM.sharedFunctionality.setRoute(defaultRoute)
    mainVM.sharedFunctionality.isBusyFlow.value = false
    scope.launch {
        expandBottomSheet(bottomSheetState)
    }
}
