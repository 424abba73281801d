/*
 * Draws the custom bottom navigation bar for the current route, with its shadow shown when
 * bottomBarIsShadowed is set. Taps go to the handler from onCreateNavItemClick, which ignores them
 * while the bar is shadowed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.CustomBottomNavigationBar
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import unnamed.ReadableValue

@Composable
fun onCreateBottomBarContent(
    mainActivity: MainActivityKotlin,
    navController: NavHostController,
    selectedRoute: ReadableValue,
    bottomBarIsShadowed: Boolean,
    scope: CoroutineScope,
    bottomSheetState: SheetState
) {
    // selectedRoute must hold a String here, or the cast throws during composition.
    CustomBottomNavigationBar(
        navController = navController,
        selectedRoute = selectedRoute.value as String,
        showShadow = bottomBarIsShadowed,
        onItemSelected = onCreateNavItemClick(
            bottomBarIsShadowed = bottomBarIsShadowed,
            mainActivity = mainActivity,
            navController = navController,
            scope = scope,
            bottomSheetState = bottomSheetState
        )
    )
}
