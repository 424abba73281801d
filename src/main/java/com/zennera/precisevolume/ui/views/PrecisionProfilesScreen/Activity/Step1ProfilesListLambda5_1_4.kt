/*
 * Callback that forwards to the captured view model's clearSavedGain and holds no other state.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

internal class Step1ProfilesListLambda5_1_4(
    private val viewModel: PrecisionProfilesViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.clearSavedGain()
    }
}
