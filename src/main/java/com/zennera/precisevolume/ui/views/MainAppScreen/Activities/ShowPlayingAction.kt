/*
 * Handles the status menu item. It first closes the three-dot menu and then sets
 * mainViewModel.isPlaying to true.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.MutableValue

internal class ShowPlayingAction(
    private val show3DotMenu: MutableValue,
    private val mainViewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        show3DotMenu.value = false
        mainViewModel.isPlaying.value = true
    }
}
