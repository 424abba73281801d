/*
 * Callback that sets the view model's profileListHolder to an empty string through setValue.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

internal class Step1ProfilesListLambda5_1_3(
    private val viewModel: PrecisionProfilesViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.profileListHolder.setValue("")
    }
}
