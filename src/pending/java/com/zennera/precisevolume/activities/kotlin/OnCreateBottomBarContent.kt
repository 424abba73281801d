package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.BottomNavigationBar
import kotlinx.coroutines.CoroutineScope
import unnamed.NavigationController
import unnamed.ReadableValue

/**
 * The bar and its click handler receive the same bottomBarIsShadowed value. A new handler lambda
 * is built on each recomposition.
 */
@Composable
fun onCreateBottomBarContent(
    mainActivity: MainActivityKotlin,
    navController: NavigationController,
    selectedRoute: ReadableValue,
    bottomBarIsShadowed: Boolean,
    scope: CoroutineScope,
    bottomSheetState: SheetState
) {
    // selectedRoute must hold a String; any other value fails the cast.
    BottomNavigationBar(
        navController = navController,
        selectedRoute = selectedRoute.value as String,
        bottomBarIsShadowed = bottomBarIsShadowed,
        onNavItemClick = onCreateNavItemClick(
            bottomBarIsShadowed = bottomBarIsShadowed,
            mainActivity = mainActivity,
            navController = navController,
            scope = scope,
            bottomSheetState = bottomSheetState
        )
    )
}
