/*
 * Back-button click action: on the view model, applies input gain, resets the equalizer bands and
 * applies the loudness target gain, then calls n on navController.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import androidx.navigation.NavHostController

internal class CombatibilityCheckLambda3(
    private val viewModel: PrecisionProfilesViewModel,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        viewModel.applyInputGain()
        viewModel.resetEqualizerBands()
        viewModel.applyLoudnessTargetGain()
        navController.n()
    }
}
