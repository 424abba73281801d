/*
 * Unlike the other two slider actions, passes viewModel.secondChoice, not firstChoice, to h on
 * viewModel.selectedChoice.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

internal class CombatibilityCheckSliderLambda3(private val viewModel: PrecisionProfilesViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.selectedChoice.h(viewModel.secondChoice)
    }
}
