/*
 * Click handler with no arguments that reports one fixed navigation item to the selection
 * callback.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.NavigationItem

internal class CustomNavigationBarItemClick(
    private val onItemSelected: (NavigationItem) -> Unit,
    private val item: NavigationItem,
) : () -> Unit {
    override fun invoke() {
        onItemSelected(item)
    }
}
