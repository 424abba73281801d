/*
 * Handles the About menu item. It first closes the three-dot menu and then sets
 * mainViewModel.isAnimating to true.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.MutableValue

internal class ShowAboutAction(
    private val show3DotMenu: MutableValue,
    private val mainViewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        show3DotMenu.value = false
        mainViewModel.isAnimating.value = true
    }
}
