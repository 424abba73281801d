/*
 * Dismiss callback that sets the view model's calibrationDialogState to false and changes nothing
 * else.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

class Step6CalibratorLambda4(
    private val viewModel: PrecisionProfilesViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.calibrationDialogState.value = false
    }
}
