/*
 * Dismissing the status dialog sets the view model's isPlaying state to false.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class StatusDialogOnDismiss(val mainViewModel: MainViewModel) : Function0<Unit> {
    override fun invoke(): Unit = run { mainViewModel.isPlaying.value = false }

}
