/*
 * Confirming the status dialog sets the view model's isPlaying state to true.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class StatusDialogOnConfirm(val mainViewModel: MainViewModel) : Function0<Unit> {
    override fun invoke(): Unit = run { mainViewModel.isPlaying.value = true }

}
