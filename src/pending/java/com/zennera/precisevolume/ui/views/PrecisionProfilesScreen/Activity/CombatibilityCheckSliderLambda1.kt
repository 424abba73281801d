/*
 * Passes viewModel.firstChoice to h on viewModel.selectedChoice, reading both each time it is
 * invoked.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

internal class CombatibilityCheckSliderLambda1(private val viewModel: PrecisionProfilesViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.selectedChoice.h(viewModel.firstChoice)
    }
}
