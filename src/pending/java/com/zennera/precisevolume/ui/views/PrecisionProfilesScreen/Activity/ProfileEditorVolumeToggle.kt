/*
 * Switch callback: forwards p1, cast to Boolean, to viewModel.enabledFlow.h; any argument that is
 * not a Boolean throws ClassCastException.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

/** Passes the switched value on to [PrecisionProfilesViewModel.enabledFlow]. */
internal class ProfileEditorVolumeToggle(
    private val viewModel: PrecisionProfilesViewModel,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any): Any {
        viewModel.enabledFlow.h((p1 as Boolean))
        return Unit
    }
}
