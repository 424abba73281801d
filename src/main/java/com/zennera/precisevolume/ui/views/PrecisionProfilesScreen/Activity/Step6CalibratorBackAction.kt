/*
 * Back handler for the calibrator step. It clears the equalizer's enabled flag when an equalizer
 * exists, resets stepFlow to 0 and pauses playback, and only after that calls n() on the nav
 * controller.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.navigation.NavHostController
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

class `Step6_CalibratorKt$Step6_Calibrator$1`(private val viewModel: PrecisionProfilesViewModel, private val navController: NavHostController) :
    Function0<Unit> {
    override fun invoke() {
        val controller: NavHostController = navController
        viewModel.equalizer?.enabled = false
        viewModel.stepFlow.value = 0
        viewModel.pausePlayback()
        controller.n()
    }
}
