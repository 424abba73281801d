/*
 * Function object that passes false to PrecisionProfilesViewModel.playingFlow.h, the same first
 * step EditDeviceButton's click runs.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

object ResetPlayingState : () -> Unit {
    override fun invoke() {
        PrecisionProfilesViewModel.playingFlow.h(false)
    }
}
