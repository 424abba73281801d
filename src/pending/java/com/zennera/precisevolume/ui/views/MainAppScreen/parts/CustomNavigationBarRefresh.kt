/*
 * Composable function object that renders CustomBottomNavigationBar with the controller, selected
 * route, shadow flag and item callback captured at construction.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.Composable
import unnamed.NavigationItem
import androidx.navigation.NavHostController

internal class CustomNavigationBarRefresh(
    private val navController: NavHostController,
    private val selectedRoute: String?,
    private val shadowed: Boolean,
    private val onItemSelected: (NavigationItem) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CustomBottomNavigationBar(navController, selectedRoute, shadowed, onItemSelected)
    }

}
