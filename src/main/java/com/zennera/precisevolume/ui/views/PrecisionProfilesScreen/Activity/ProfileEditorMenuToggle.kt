/*
 * Click action of the top bar's first action button, created anew each time the actions lambda
 * runs; each invoke calls viewModel.recalibrate once.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

/** Calls [PrecisionProfilesViewModel.recalibrate]. */
internal class ProfileEditorMenuToggle(
    private val viewModel: PrecisionProfilesViewModel,
) : Function0<Any?> {
    override fun invoke(): Any {
        viewModel.recalibrate()
        return Unit
    }
}
