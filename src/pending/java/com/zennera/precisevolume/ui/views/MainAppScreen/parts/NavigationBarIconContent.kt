/*
 * Composable content that renders NavigationBarIcon for one navigation item. It passes the
 * controller, selected flag and click callback exactly as given at construction.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.NavigationBarIcon
import unnamed.NavigationItem
import androidx.navigation.NavHostController

private class NavigationBarIconContent(val navController: NavHostController, val navigationItem: NavigationItem, val currentlySelected: Boolean, val onClick: () -> Unit) : Function0<Unit> {
    @Composable
    override fun invoke(): Unit = NavigationBarIcon(navController, navigationItem, currentlySelected, onClick)

}
