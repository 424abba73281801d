/*
 * Builds the nav bar tap handler. While the bar is not shadowed, a tap records the route in both
 * view-model holders and replaces the top back-stack entry with the tapped destination. It then
 * flags whether home was chosen, and partially expands the sheet for the equalizer or hides it
 * otherwise.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.NavItem
import androidx.navigation.NavHostController
import unnamed.Route

fun onCreateNavItemClick(
    bottomBarIsShadowed: Boolean,
    mainActivity: MainActivityKotlin,
    navController: NavHostController,
    scope: CoroutineScope,
    bottomSheetState: SheetState
) = { item: NavItem ->
    if (!bottomBarIsShadowed) {
        val route = item.path
        val isTappingHomeScreen = route == "home"
        val isTappingEqualizer = route == Route.EQUALIZER.path
        mainActivity.mainViewModel.setRoute(route)
        // Popping first swaps the current entry out, so repeated taps do not pile entries onto the
        // back stack.
        navController.popBackStack()
        navController.navigate(item.path)
        mainActivity.mainViewModel.sharedFunctionality.setRoute(route)
        if (isTappingHomeScreen) {
            mainActivity.mainViewModel.sharedFunctionality.homeScreenSelected.value = true
        } else {
            mainActivity.mainViewModel.sharedFunctionality.homeScreenSelected.value = false
        }
        scope.launch {
            onCreateSheetExpandIfEqualizer(isTappingEqualizer, bottomSheetState)()
        }
    }
}
